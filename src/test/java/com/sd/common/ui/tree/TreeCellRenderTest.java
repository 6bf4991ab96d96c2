/*
 * Checks which icon the tree cell renderer picks: a closed or open folder for a branch, depending
 * on expansion, and the form icon for a leaf.
 */
package com.sd.common.ui.tree;

import static org.junit.Assert.assertTrue;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class TreeCellRenderTest {

  /**
   * Renders the node and returns the icon's description, which ends with the image's file name.
   * The expanded and leaf flags are passed in, not read from the tree.
   */
  private static String icon(JTree tree, Object node, boolean expanded, boolean leaf) {
    JLabel label = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false, expanded, leaf, 0,
        false);
    return ((ImageIcon) label.getIcon()).getDescription();
  }

  @Test
  public void branchesShowFolderIconsAndLeavesTheFormIcon() {
    DefaultMutableTreeNode root = new DefaultMutableTreeNode("Menu");
    DefaultMutableTreeNode form = new DefaultMutableTreeNode("Start Order");
    root.add(form);
    JTree tree = new JTree(root);
    tree.setCellRenderer(new TreeCellRender());

    assertTrue(icon(tree, root, false, false).endsWith("/folder_closed.png"));
    assertTrue(icon(tree, root, true, false).endsWith("/Folder_open_16.png"));
    assertTrue(icon(tree, form, false, true).endsWith("/application_form_16.png"));
  }
}
