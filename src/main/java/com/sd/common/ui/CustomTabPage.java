/*
 * Attaches a popup menu with one item labelled MenuItem1 to a tab page's underlying Swing
 * component. It is shown at the pointer when a press or release is the popup trigger; the item has
 * no action listener, so choosing it does nothing.
 */
package com.sd.common.ui;

import com.allevia.compatibility.ui.TabPage;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class CustomTabPage extends TabPage {
    private JPopupMenu popupMenu = new JPopupMenu("OK");
    private JMenuItem mi1 = new JMenuItem("MenuItem1");

    public CustomTabPage() {
        popupMenu.add(mi1);
        // The listener is registered on getJComponent(), so clicks are caught on the page's
        // underlying component.
        this.getJComponent().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                dealMouseClick(e);
            }
            @Override
            public void mousePressed(MouseEvent e) {
                dealMouseClick(e);
            }
        });
    }

    private void dealMouseClick(MouseEvent e) {
        if (e.isPopupTrigger()) {
            popupMenu.show((Component)e.getSource(), e.getX(), e.getY());
        }
    }
}
