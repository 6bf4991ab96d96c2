// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.core.eventlog;

import java.io.File;

public class EventLog {

  /** The logs folder under the working directory. */
  public static String getLogFolder() {
    return new File("logs").getAbsolutePath();
  }
}
