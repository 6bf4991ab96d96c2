/*
 * Mouse handler for a tab control. A double click closes the selected tab, and a right-button
 * press opens a popup menu at the pointer; that menu is built once in the constructor and reused
 * for every press.
 */
package com.sd.common.ui.listener;

import com.allevia.compatibility.ui.TabControl;
import com.sd.common.ui.TabControlMessage;
import com.sd.common.ui.TabControlPopupMenu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * TabControlListener 关闭
 *
 */
public class TabControlListener extends MouseAdapter {
	
	private TabControl tabcontrol;
	private JPopupMenu popupMenu;
	
	/**
	 * 构造方法
	 * @param tabcontrol TabControl
	 */
	public TabControlListener(TabControl tabcontrol) {
		this(tabcontrol, null);
	}
	
	/**
	 * 构造方法
	 * @param tabcontrol TabControl
	 * @param message TabControlMessage
	 */
	public TabControlListener(TabControl tabcontrol, TabControlMessage message) {
		this.tabcontrol = tabcontrol;
		this.popupMenu = new TabControlPopupMenu(tabcontrol, message);
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		// Index 0 is excluded, so the first tab is never closed by a double click.
		if(e.getClickCount() == 2 && tabcontrol.getSelectedIndex() > 0) {
			tabcontrol.remove(tabcontrol.getSelectedTab());
		}
	}
	
	@Override
	public void mousePressed(MouseEvent e) {
		// Unlike closing, index 0 qualifies here; the point is relative to the control's
		// component.
		if(SwingUtilities.isRightMouseButton(e) && tabcontrol.getSelectedIndex() > -1) {
			popupMenu.show(tabcontrol.getJComponent(), e.getX(), e.getY());
		}
	}
	
}
