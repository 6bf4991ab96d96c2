// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import pnuts.lang.Context;

/**
 * A form of the client, with the Pnuts context its scripts run in.
 */
public class Form extends JPanel {

  private static final long serialVersionUID = 1L;

  private final transient Context context;

  public Form(Context context) {
    super(new BorderLayout());
    this.context = context;
  }

  public Context getContext() {
    return context;
  }
}
