// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.manager;

import com.allevia.compatibility.client.AccessPrivilege;

import java.util.HashMap;
import java.util.Map;

/**
 * The access privileges a server holds, by name.
 */
public class AccessPrivilegeManager {

  private final Map<String, AccessPrivilege> privileges = new HashMap<String, AccessPrivilege>();

  public synchronized void add(AccessPrivilege privilege) {
    privileges.put(privilege.getName(), privilege);
  }

  public synchronized Object getObject(String name) {
    return privileges.get(name);
  }
}
