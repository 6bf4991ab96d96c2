// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.ui;

import javax.swing.JComponent;

/**
 * A control of a form.
 */
public class CControl extends CComponent {

  private static final long serialVersionUID = 1L;

  /** The Swing component that shows the control. */
  public JComponent getJComponent() {
    return this;
  }
}
