// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.ui;

/**
 * A control that listens for JMS messages while it runs; no messaging is done by this stand-in.
 */
public class JMSMessageControl {

  private boolean running;

  /** Starts listening; the flag is not used by this stand-in. */
  void start_(boolean flag) throws Exception {
    running = true;
  }

  void stop_() {
    running = false;
  }

  public boolean isRunning() {
    return running;
  }
}
