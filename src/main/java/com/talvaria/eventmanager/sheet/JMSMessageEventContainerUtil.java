/*
 * Static wrappers forwarding start and stop to the given container, with no arguments passed.
 */
package com.talvaria.eventmanager.sheet;

public class JMSMessageEventContainerUtil {
  
  public static void start(JMSMessageEventContainer ctrl) {
    ctrl.start_();
  }

  public static void stop(JMSMessageEventContainer ctrl) {
    ctrl.stop_();
  }
}
