// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.pnuts;

import com.allevia.compatibility.manager.ServerImpl;

/**
 * The environment of the client's event sheets.
 */
public class EventSheetEnvironment extends Environment {

  public EventSheetEnvironment(ServerImpl server) {
    super(server);
  }
}
