/*
 * Tests the closable tab support on a real window. It covers a popup menu with Close, Close Others
 * and Close All items, a mouse listener that closes a tab on a double click and opens that menu on
 * a right press, and custom tab controls and pages that open their own popups. Swing work runs on
 * the event dispatch thread through onEdt. Mouse events are built by hand and dispatched to the
 * tab component, and the open popup is found through the menu selection manager, which is cleared
 * after each test.
 */
package com.sd.common.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.allevia.compatibility.ui.TabControl;
import com.allevia.compatibility.ui.TabPage;
import com.sd.common.ui.listener.TabControlListener;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** Closable tabs; the popups are shown over a window, so these tests need a display. */
public class ClosableTabsTest {

  /**
   * Fresh pages for each test; assertions compare the remaining tabs to these by identity and
   * order.
   */
  private final TabPage[] pages = { new TabPage(), new TabPage(), new TabPage(), new TabPage() };
  private JFrame frame;

  /**
   * Like Runnable, but may throw checked exceptions.
   */
  private interface Body {
    void run() throws Exception;
  }

  /**
   * Runs the body on the event dispatch thread and waits for it. A failure comes back as the cause
   * of InvocationTargetException and is rethrown, so an assertion error surfaces as itself, while
   * a checked exception arrives wrapped in a RuntimeException.
   */
  private static void onEdt(final Body body) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(() -> {
        try {
          body.run();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      });
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /**
   * Adds four tabs named Tab 0 to Tab 3 and shows the control in a 400 by 300 frame, so each tab
   * has bounds that mouse events can aim at.
   */
  private TabControl shown(TabControl tabs) {
    for (int i = 0; i < pages.length; i++) {
      tabs.addTab("Tab " + i, pages[i]);
    }
    frame = new JFrame();
    frame.add(tabs);
    frame.setSize(400, 300);
    frame.setVisible(true);
    return tabs;
  }

  @After
  public void closeWindow() throws Throwable {
    onEdt(() -> {
      // Clearing the selected path closes any popup a test left open, so the next test starts with
      // an empty path.
      MenuSelectionManager.defaultManager().clearSelectedPath();
      if (frame != null) {
        frame.dispose();
      }
    });
  }

  /**
   * The first element of the selected path is the popup currently shown.
   */
  private static JPopupMenu shownPopup() {
    return (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
  }

  private static void select(TabControl tabs, int index) {
    ((JTabbedPane) tabs.getJComponent()).setSelectedIndex(index);
  }

  /** Gives a mouse event there, as a click does: on X11 the right press is the popup trigger. */
  private static void mouse(Component target, int id, int x, int y, int clickCount, int modifiers) {
    // The event counts as a popup trigger only when it is a press with modifiers. With no
    // modifiers it is a button 1 event, and with any modifiers a button 3 event; for example, a
    // press with BUTTON3_DOWN_MASK is a button 3 popup trigger.
    target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(), modifiers, x, y, clickCount,
        id == MouseEvent.MOUSE_PRESSED && modifiers != 0, modifiers == 0 ? MouseEvent.BUTTON1 : MouseEvent.BUTTON3));
  }

  /** Gives a mouse event on the tab of that index. */
  private static void mouse(TabControl tabs, int id, int tabIndex, int clickCount, int modifiers) {
    Rectangle tab = ((JTabbedPane) tabs.getJComponent()).getBoundsAt(tabIndex);
    // Aims three pixels in from the tab's top left corner, which keeps the point inside the tab.
    mouse(tabs.getJComponent(), id, tab.x + 3, tab.y + 3, clickCount, modifiers);
  }

  private static void assertNoPopup() {
    assertEquals(0, MenuSelectionManager.defaultManager().getSelectedPath().length);
  }

  @Test
  public void popupMenuClosesTheSelectedTabOthersOrAllButTheFirst() throws Throwable {
    onEdt(() -> {
      TabControl tabs = shown(new TabControl());
      JPopupMenu menu = new TabControlPopupMenu(tabs, null);
      // Items are read by position: close, close others, close all.
      JMenuItem close = (JMenuItem) menu.getComponent(0);
      JMenuItem closeOthers = (JMenuItem) menu.getComponent(1);
      JMenuItem closeAll = (JMenuItem) menu.getComponent(2);
      assertEquals("Close", close.getText());
      assertEquals("Close Others", closeOthers.getText());
      assertEquals("Close All", closeAll.getText());

      // Close removes the selected tab, here pages[2].
      select(tabs, 2);
      close.doClick();
      assertArrayEquals(new TabPage[] { pages[0], pages[1], pages[3] }, tabs.getTabs());
      // With the first tab selected, Close does nothing, so the first tab is never closed by it.
      select(tabs, 0);
      close.doClick();
      assertEquals(3, tabs.getTabs().length);

      // Index 2 now holds pages[3]; Close Others keeps it and the first tab.
      select(tabs, 2);
      closeOthers.doClick();
      assertArrayEquals(new TabPage[] { pages[0], pages[3] }, tabs.getTabs());

      // Close All still leaves the first tab.
      closeAll.doClick();
      assertArrayEquals(new TabPage[] { pages[0] }, tabs.getTabs());
    });
  }

  @Test
  public void popupMenuLabelsComeFromTheMessage() {
    // Only two messages are set. With a null message, as in the test above, all labels are the
    // English defaults, and the unset one here falls back the same way.
    TabControlMessage message = new TabControlMessage();
    message.setCloseMessage("Schliessen");
    message.setCloseAllMessage("Alle schliessen");
    JPopupMenu menu = new TabControlPopupMenu(new TabControl(), message);
    assertEquals("Schliessen", ((JMenuItem) menu.getComponent(0)).getText());
    assertEquals("Close Others", ((JMenuItem) menu.getComponent(1)).getText());
    assertEquals("Alle schliessen", ((JMenuItem) menu.getComponent(2)).getText());
  }

  @Test
  public void listenerClosesOnDoubleClickAndShowsItsMenuOnRightPress() throws Throwable {
    onEdt(() -> {
      TabControl tabs = shown(new TabControl());
      tabs.addMouseListener(new TabControlListener(tabs));

      // A single click on tab 1 closes nothing; a click count of 2 closes it.
      mouse(tabs, MouseEvent.MOUSE_PRESSED, 1, 1, 0);
      mouse(tabs, MouseEvent.MOUSE_CLICKED, 1, 1, 0);
      assertEquals(4, tabs.getTabs().length);
      mouse(tabs, MouseEvent.MOUSE_CLICKED, 1, 2, 0);
      assertArrayEquals(new TabPage[] { pages[0], pages[2], pages[3] }, tabs.getTabs());
      // A double click on the first tab leaves it open.
      mouse(tabs, MouseEvent.MOUSE_PRESSED, 0, 1, 0);
      mouse(tabs, MouseEvent.MOUSE_CLICKED, 0, 2, 0);
      assertEquals(3, tabs.getTabs().length);

      // A right press on index 2, now pages[3], opens the menu over the tab component, and its
      // Close item removes that tab.
      mouse(tabs, MouseEvent.MOUSE_PRESSED, 2, 1, InputEvent.BUTTON3_DOWN_MASK);
      JPopupMenu popup = shownPopup();
      assertTrue(popup instanceof TabControlPopupMenu);
      assertSame(tabs.getJComponent(), popup.getInvoker());
      ((JMenuItem) popup.getComponent(0)).doClick();
      assertArrayEquals(new TabPage[] { pages[0], pages[2] }, tabs.getTabs());
    });
  }

  @Test
  public void customTabControlAndPageShowTheirPopupsOnTheRightPressOnly() throws Throwable {
    onEdt(() -> {
      // No listener is added here, because the custom control opens its popup by itself.
      TabControl tabs = shown(new CustomTabControl());
      // Left press, release and click open no popup; only the right press does, and its first item
      // closes the tab at index 1.
      mouse(tabs, MouseEvent.MOUSE_PRESSED, 1, 1, 0);
      mouse(tabs, MouseEvent.MOUSE_RELEASED, 1, 1, 0);
      mouse(tabs, MouseEvent.MOUSE_CLICKED, 1, 1, 0);
      assertNoPopup();
      mouse(tabs, MouseEvent.MOUSE_PRESSED, 1, 1, InputEvent.BUTTON3_DOWN_MASK);
      JPopupMenu popup = shownPopup();
      assertSame(tabs.getJComponent(), popup.getInvoker());
      ((JMenuItem) popup.getComponent(0)).doClick();
      assertArrayEquals(new TabPage[] { pages[0], pages[2], pages[3] }, tabs.getTabs());

      // Selecting the new page makes its content visible, so events can be dispatched to it.
      CustomTabPage page = new CustomTabPage();
      tabs.addTab("Custom", page);
      select(tabs, 3);
      Component content = page.getJComponent();
      // The same check runs on the page's content: the right press opens the page's own menu over
      // the content component, and that menu's first item is MenuItem1.
      mouse(content, MouseEvent.MOUSE_PRESSED, 10, 10, 1, 0);
      mouse(content, MouseEvent.MOUSE_RELEASED, 10, 10, 1, 0);
      mouse(content, MouseEvent.MOUSE_CLICKED, 10, 10, 1, 0);
      assertNoPopup();
      mouse(content, MouseEvent.MOUSE_PRESSED, 10, 10, 1, InputEvent.BUTTON3_DOWN_MASK);
      assertSame(content, shownPopup().getInvoker());
      assertEquals("MenuItem1", ((JMenuItem) shownPopup().getComponent(0)).getText());
    });
  }
}
