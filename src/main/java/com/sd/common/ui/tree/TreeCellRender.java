/*
 * Renders tree nodes by delegating to one shared DefaultTreeCellRenderer whose closed-folder,
 * open-folder and leaf icons are replaced by images looked up by name through PCContext. The
 * images are loaded once in the constructor and applied again before each delegated call.
 */
package com.sd.common.ui.tree;

import com.talvaria.mes.commons.base.ifc.services.PCContext;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class TreeCellRender implements TreeCellRenderer {
    private ImageIcon folderCloseIcon;
    private ImageIcon folderOpenIcon;
    private ImageIcon formIcon;
 
    private JLabel nodeIcon;//图标
    private JLabel nodeLabel;//文本域
 
    protected boolean selected;     //选中
    protected boolean hasFocusFlag;//焦点

    DefaultTreeCellRenderer defaultRenderer = new DefaultTreeCellRenderer();
    Color backgroundSelectionColor;
    Color backgroundNonSelectionColor;
 
    public TreeCellRender() {
    	// The images are resolved by name when the renderer is built, so PCContext must already be
    	// usable at construction time.
    	folderCloseIcon = PCContext.getFunctions().getImage("folder_closed");
    	folderOpenIcon = PCContext.getFunctions().getImage("Folder_open_16");
    	formIcon = PCContext.getFunctions().getImage("application_form_16");
 
        nodeIcon=new JLabel();
        
        backgroundSelectionColor = defaultRenderer.getBackgroundSelectionColor();
        backgroundNonSelectionColor = defaultRenderer.getBackgroundNonSelectionColor();
    }
    
    @Override
    public Component getTreeCellRendererComponent(JTree tree,Object value,boolean selected,boolean expanded,boolean leaf,int row,boolean hasFocus) {
    	// The delegate picks among these three icons from the expanded and leaf flags passed in.
    	defaultRenderer.setClosedIcon(folderCloseIcon);
    	defaultRenderer.setOpenIcon(folderOpenIcon);
    	defaultRenderer.setLeafIcon(formIcon);
    	
		return defaultRenderer.getTreeCellRendererComponent(tree, value,
				selected, expanded, leaf, row, hasFocus);
    }
}
