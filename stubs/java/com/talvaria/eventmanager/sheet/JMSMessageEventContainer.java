// Stand-in for the MES platform's client API, which can't be had here.
package com.talvaria.eventmanager.sheet;

/**
 * An event sheet container that listens for JMS messages while it runs; no messaging is done by this stand-in.
 */
public class JMSMessageEventContainer {

  private boolean running;

  void start_() {
    running = true;
  }

  void stop_() {
    running = false;
  }

  public boolean isRunning() {
    return running;
  }
}
