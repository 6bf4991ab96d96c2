// Stand-in for the MES platform's client API, which can't be had here.
package com.talvaria.activity;

import java.util.EventObject;

/**
 * An event of a component, by name.
 */
public class CComponentEvent extends EventObject {

  private static final long serialVersionUID = 1L;

  private final String event;

  public CComponentEvent(Object source, String event) {
    super(source);
    this.event = event;
  }

  public String getEvent() {
    return event;
  }
}
