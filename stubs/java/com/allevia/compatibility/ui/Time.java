// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.ui;

import java.util.Date;

/**
 * A point in time; new Time() is now.
 */
public class Time extends Date {

  private static final long serialVersionUID = 1L;
}
