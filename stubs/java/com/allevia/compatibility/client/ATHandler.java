// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.client;

import com.allevia.compatibility.manager.ServerImpl;

import java.util.List;

/**
 * Handles the rows of one application table (AT) definition on a server.
 */
public class ATHandler {

  private final ServerImpl server;
  private final String atDefinitionName;

  public ATHandler(ServerImpl server, String atDefinitionName) {
    this.server = server;
    this.atDefinitionName = atDefinitionName;
  }

  public ATRow createATRow() {
    return new ATRow(this);
  }

  /** The rows saved in this AT definition on the server. */
  public List<ATRow> getATRows() {
    return server.getATRows(atDefinitionName);
  }
}
