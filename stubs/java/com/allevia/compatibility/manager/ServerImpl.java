// Stand-in for the MES platform's client API and server, which can't be had here: it keeps its state in memory.
package com.allevia.compatibility.manager;

import com.allevia.compatibility.client.ATRow;
import com.allevia.compatibility.client.AlleviaException;
import com.allevia.compatibility.client.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The MES server as the client sees it: its logged-in user, access privileges and saved AT rows.
 */
public class ServerImpl {

  private static ServerImpl defaultServer;

  private final AccessPrivilegeManager accessPrivilegeManager = new AccessPrivilegeManager();
  private final Map<String, List<ATRow>> atRows = new HashMap<String, List<ATRow>>();
  private User currentUser;

  public static synchronized ServerImpl getDefaultServer() {
    return defaultServer;
  }

  public static synchronized void setDefaultServer(ServerImpl server) {
    defaultServer = server;
  }

  public static synchronized void clear() {
    defaultServer = null;
  }

  /** Refuses an empty or missing user name or password; else that user is the current user. */
  public void login(String userName, String password) throws AlleviaException {
    if (userName == null || userName.length() == 0 || password == null || password.length() == 0) {
      throw new AlleviaException("Login refused for user '" + userName + "'.");
    }
    currentUser = new User(userName);
  }

  public User getCurrentUser() {
    return currentUser;
  }

  public AccessPrivilegeManager getAccessPrivilegeManager() {
    return accessPrivilegeManager;
  }

  /** The rows saved in an AT definition. */
  public synchronized List<ATRow> getATRows(String atDefinitionName) {
    List<ATRow> rows = atRows.get(atDefinitionName);
    if (rows == null) {
      rows = new ArrayList<ATRow>();
      atRows.put(atDefinitionName, rows);
    }
    return rows;
  }
}
