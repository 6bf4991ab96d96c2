// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.ui;

import java.awt.Container;

import javax.swing.JTabbedPane;

/**
 * A page of a TabControl.
 */
public class TabPage extends CControl {

  private static final long serialVersionUID = 1L;

  /** Its current index in its tab control, -1 when it is in none. */
  public int getTabIndex() {
    Container parent = getParent();
    return parent instanceof JTabbedPane ? ((JTabbedPane) parent).indexOfComponent(this) : -1;
  }

  /** Frees the page's content. */
  public void dispose() {
    removeAll();
  }
}
