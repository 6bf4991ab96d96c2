/*
 * Logs in to a ServerImpl, wraps it in a FormEnvironment with a fresh current form and registers
 * that environment with PCContext, all on the main thread. Then, on the Swing event thread, it
 * fills the current form with two tab controls, a parts viewer and a menu tree, and shows the form
 * in a frame. The environment must be complete before invokeAndWait, because the Runnable reads
 * the form back through getCurrentForm.
 */
package com.sd.common.example;

import com.allevia.compatibility.client.ConsumedPart;
import com.allevia.compatibility.manager.ServerImpl;
import com.allevia.compatibility.pnuts.FormEnvironment;
import com.allevia.compatibility.ui.Form;
import com.allevia.compatibility.ui.TabControl;
import com.allevia.compatibility.ui.TabPage;
import com.allevia.compatibility.ui.Time;
import com.sd.common.ui.CustomTabPage;
import com.sd.common.ui.activity.TabControlActivity;
import com.sd.common.ui.listener.TabControlListener;
import com.sd.common.ui.tree.TreeCellRender;
import com.talvaria.activities.viewercontrol.CollectionViewerControl;
import com.talvaria.mes.commons.base.ifc.services.PCContext;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Does the host's part: sets a form environment over a stand-in server and opens a form
 * holding a TabControlActivity, a TabControl closed through a TabControlListener, a CollectionViewerControl
 * and a tree drawn with TreeCellRender.
 */
public class ClientExample {

  public static void main(String[] args) throws Exception {
    ServerImpl server = new ServerImpl();
    server.login("admin", "admin");
    final FormEnvironment environment = new FormEnvironment(server);
    // The current form must be set here; run() takes it from getCurrentForm rather than creating
    // one.
    environment.setCurrentForm(new Form(environment.createContext()));
    PCContext.setEnvironment(environment);

    // invokeAndWait builds the UI on the event dispatch thread and blocks main until run()
    // returns; an exception inside run() surfaces as InvocationTargetException, covered by throws
    // Exception.
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        Form form = environment.getCurrentForm();

        TabControlActivity tabActivity = new TabControlActivity();
        // Assumes the activity's first child is a TabControl; anything else fails here with
        // ClassCastException.
        TabControl tabControl = (TabControl) tabActivity.getComponent(0);
        TabControl plainTabControl = new TabControl();
        String[] titles = { "Order", "Operations", "Materials", "Notes" };
        // Each title adds one page to each control, so both controls end with four tabs in the
        // same order.
        for (String title : titles) {
          CustomTabPage page = new CustomTabPage();
          page.add(new JLabel(title + " page"));
          tabControl.addTab(title, page);
          TabPage plainPage = new TabPage();
          plainPage.add(new JLabel(title + " page"));
          plainTabControl.addTab(title, plainPage);
        }
        // Only the plain control is given this listener here.
        plainTabControl.addMouseListener(new TabControlListener(plainTabControl));

        CollectionViewerControl viewer = new CollectionViewerControl();
        Vector<ConsumedPart> parts = new Vector<ConsumedPart>();
        parts.add(new ConsumedPart("P-1000", "A", "SN-0001", 1, new Time()));
        parts.add(new ConsumedPart("P-2040", "C", "SN-0417", 2, new Time()));
        parts.add(new ConsumedPart("B-0007", "B", "LOT-88", 12.5, new Time()));
        // The collection is handed over before execute() so the viewer has its input when it runs.
        viewer.setInputItem(CollectionViewerControl.OBJECT_COLLECTION, parts);
        viewer.execute();

        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Menu");
        DefaultMutableTreeNode production = new DefaultMutableTreeNode("Production");
        production.add(new DefaultMutableTreeNode("Start Order"));
        production.add(new DefaultMutableTreeNode("Consume Parts"));
        root.add(production);
        root.add(new DefaultMutableTreeNode("Quality"));
        JTree tree = new JTree(root);
        tree.setCellRenderer(new TreeCellRender());

        form.add(new JScrollPane(tree), BorderLayout.WEST);
        // One row of two equal columns puts the activity and the plain control side by side.
        JPanel tabControls = new JPanel(new GridLayout(1, 2));
        tabControls.add(tabActivity);
        tabControls.add(plainTabControl);
        form.add(tabControls, BorderLayout.CENTER);
        form.add(viewer, BorderLayout.SOUTH);

        JFrame frame = new JFrame("Client example");
        // Closing the frame ends the JVM, since nothing else keeps the program alive.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setContentPane(form);
        frame.setSize(800, 400);
        frame.setVisible(true);
      }
    });
  }
}
