// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A component of a form: a panel whose children fill it.
 */
public class CComponent extends JPanel {

  private static final long serialVersionUID = 1L;

  private String activityName;

  public CComponent() {
    super(new BorderLayout());
  }

  public String getBaseName() {
    return getClass().getSimpleName();
  }

  public String getActivityName() {
    return activityName;
  }

  public void setActivityName(String activityName) {
    this.activityName = activityName;
  }

  /** Every component fills its container in this stand-in, whatever the dock style. */
  public void setDock(int dock) {
  }
}
