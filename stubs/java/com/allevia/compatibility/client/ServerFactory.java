// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.client;

import com.allevia.compatibility.manager.ServerImpl;

public class ServerFactory {

  /** Gives a new in-memory server; no connection is made to the addresses. */
  public static ServerImpl connectServer(String jnpUrl, String httpUrl) {
    return new ServerImpl();
  }
}
