/*
 * Popup menu with three tab-closing actions on a TabControl: close the selected tab, close all
 * others, or close all. Each action disposes a page before removing it from the control, and none
 * of them closes the tab at index 0. Labels come from an optional TabControlMessage.
 */
package com.sd.common.ui;

import com.allevia.compatibility.ui.TabControl;
import com.allevia.compatibility.ui.TabPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class TabControlPopupMenu extends JPopupMenu{

	private static final long serialVersionUID = -7620140053248317220L;
	private TabControl tabcontrol;
	
	/**
	 * Adds no items, so setting a tab control through setTabcontrol alone gives no close actions.
	 */
	public TabControlPopupMenu() {
		
	}

	public TabControlPopupMenu(TabControl tabcontrol,TabControlMessage message) {
		this.tabcontrol = tabcontrol;
		// Each label falls back to an English default when the message object or that text is
		// null.
		JMenuItem jmiClose = new JMenuItem(message != null && message.getCloseMessage() != null ? message.getCloseMessage() : "Close");
		this.add(jmiClose);
		JMenuItem jmiOther = new JMenuItem(message != null && message.getCloseOthersMessage() != null ? message.getCloseOthersMessage() : "Close Others");
		this.add(jmiOther);
		JMenuItem jmiAll = new JMenuItem(message != null && message.getCloseAllMessage() != null ? message.getCloseAllMessage() : "Close All");
		this.add(jmiAll);
		
		jmiClose.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				closeCurTab();
			}
		});
		
		jmiOther.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				closeOtherTabs();
			}
		});
		
		jmiAll.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				closeAllTabs();
			}
		});
	}
	
	public void setTabcontrol(TabControl tabcontrol) {
		this.tabcontrol = tabcontrol;
	}
	
	private void closeCurTab() {
		// Both the first tab (index 0) and no selection (-1) are excluded, so the first tab stays
		// open.
		if(tabcontrol.getSelectedIndex() > 0) {
			TabPage page = tabcontrol.getSelectedTab();
			page.dispose();
			tabcontrol.remove(page);
		}
	}
	
	private void closeOtherTabs() {
		if(tabcontrol.getSelectedIndex() > -1) {
			// Loops over an array fetched before any removal, and keeps the selected tab and the
			// one at index 0.
			TabPage[] pages = tabcontrol.getTabs();
			for(int i = 0 ;i < pages.length;i ++) {
				TabPage page = pages[i];
				if(!(page.getTabIndex() == 0) && !page.equals(tabcontrol.getSelectedTab())) {
					page.dispose();
					tabcontrol.remove(page);
				}
			}
		}
	}
	
	private void closeAllTabs() {
		if(tabcontrol.getSelectedIndex() > -1) {
			TabPage[] pages = tabcontrol.getTabs();
			for(int i = 0 ;i < pages.length;i ++) {
				TabPage page = pages[i];
				if(!(page.getTabIndex() == 0)) {
					page.dispose();
					tabcontrol.remove(page);
				}
			}
		}
	}
}
