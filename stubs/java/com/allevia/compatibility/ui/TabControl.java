// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.ui;

import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * A control of tab pages, shown in a JTabbedPane.
 */
public class TabControl extends CControl {

  private static final long serialVersionUID = 1L;

  private final JTabbedPane tabbedPane = new JTabbedPane();

  public TabControl() {
    add(tabbedPane);
  }

  @Override
  public JComponent getJComponent() {
    return tabbedPane;
  }

  /** The listener gets the clicks on the tabs. */
  @Override
  public synchronized void addMouseListener(MouseListener listener) {
    tabbedPane.addMouseListener(listener);
  }

  /** The host's part: adds a titled tab page. */
  public void addTab(String title, TabPage page) {
    tabbedPane.addTab(title, page);
  }

  public int getSelectedIndex() {
    return tabbedPane.getSelectedIndex();
  }

  public TabPage getSelectedTab() {
    return (TabPage) tabbedPane.getSelectedComponent();
  }

  public TabPage[] getTabs() {
    TabPage[] tabs = new TabPage[tabbedPane.getTabCount()];
    for (int i = 0; i < tabs.length; i++) {
      tabs[i] = (TabPage) tabbedPane.getComponentAt(i);
    }
    return tabs;
  }

  public void remove(TabPage page) {
    tabbedPane.remove(page);
  }
}
