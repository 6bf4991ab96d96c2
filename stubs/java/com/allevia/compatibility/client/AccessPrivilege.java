// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.client;

public class AccessPrivilege {

  private final String name;

  public AccessPrivilege(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
