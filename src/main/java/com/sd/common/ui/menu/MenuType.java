package com.sd.common.ui.menu;

/**
 * 菜单节点分为目录、表单和功能三种类型：
 * 目录下可以有菜单子节点；
 * 表单和功能表示在工程树中有一个节点；
 *
 */
public enum MenuType {
	FOLDER,FORM,ACTION
}
