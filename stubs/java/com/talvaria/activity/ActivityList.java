// Stand-in for the MES platform's client API, which can't be had here.
package com.talvaria.activity;

import java.io.File;
import java.security.CodeSource;

public class ActivityList {

  /** The folder the activity classes were loaded from (a jar's folder), or null. */
  public static String getJarDirectory() {
    CodeSource source = ActivityList.class.getProtectionDomain().getCodeSource();
    if (source == null) {
      return null;
    }
    File location = new File(source.getLocation().getPath());
    return location.isDirectory() ? location.getPath() : location.getParent();
  }
}
