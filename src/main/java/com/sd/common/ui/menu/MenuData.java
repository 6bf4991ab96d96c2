/*
 * Mutable holder for one menu entry's id, privilege, text keys, icon, form and action settings.
 * Its menuItems list nests child entries, so a whole menu tree can be built from these objects.
 */
package com.sd.common.ui.menu;

import java.util.ArrayList;
import java.util.List;

public class MenuData {
	
	private String id;
	
	private String accessPrivilege;
	
	private String messagePack;
	
	private String messageId;
	
	private String tooltipId;
	
	private String icon;
	
	private boolean hasForm;
	
	private String formName;
	
	private MenuType menuType;
	
	private String actionName;
	
	/**
	 * Starts empty rather than null, so a leaf entry has no children. The getter hands out this
	 * same list, so callers can add children through getMenuItems directly.
	 */
	private List<MenuData> menuItems = new ArrayList<MenuData>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAccessPrivilege() {
		return accessPrivilege;
	}

	public void setAccessPrivilege(String accessPrivilege) {
		this.accessPrivilege = accessPrivilege;
	}

	public String getMessagePack() {
		return messagePack;
	}

	public void setMessagePack(String messagePack) {
		this.messagePack = messagePack;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getTooltipId() {
		return tooltipId;
	}

	public void setTooltipId(String tooltipId) {
		this.tooltipId = tooltipId;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public boolean isHasForm() {
		return hasForm;
	}

	public void setHasForm(boolean hasForm) {
		this.hasForm = hasForm;
	}

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public MenuType getMenuType() {
		return menuType;
	}

	public void setMenuType(MenuType menuType) {
		this.menuType = menuType;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public List<MenuData> getMenuItems() {
		return menuItems;
	}

	/**
	 * Stores the given list itself; passing null makes getMenuItems return null instead of an
	 * empty list.
	 */
	public void setMenuItems(List<MenuData> menuItems) {
		this.menuItems = menuItems;
	}
	
}
