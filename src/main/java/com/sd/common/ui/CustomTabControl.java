/*
 * Gives a tab control a popup menu whose only item removes the currently selected tab. The
 * constructor puts the item in the menu, adds a mouse listener that shows the menu at the pointer
 * when the event is the popup trigger, and wires the item's action listener to closeTabpage.
 */
package com.sd.common.ui;

import com.allevia.compatibility.ui.TabControl;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class CustomTabControl extends TabControl  {

    private JPopupMenu popupMenu = new JPopupMenu("OK");
    private JMenuItem miCloseTabpage = new JMenuItem("\u5173\u95ed");

    public CustomTabControl() {
        popupMenu.add(miCloseTabpage);
        // Both press and release are checked because platforms differ on which of the two reports
        // isPopupTrigger as true.
        this.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                dealMouseClick(e);
            }
            @Override
            public void mousePressed(MouseEvent e) {
                dealMouseClick(e);
            }
        });

        miCloseTabpage.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeTabpage();
            }
        });
    }

    private void dealMouseClick(MouseEvent e) {
        if (e.isPopupTrigger()) {
            popupMenu.show((Component)e.getSource(), e.getX(), e.getY());
        }
    }
    
    private void closeTabpage() {
        // Removes whichever tab is selected when the item is chosen, not necessarily the tab under
        // the pointer.
        this.remove(this.getSelectedTab());
    }
}
