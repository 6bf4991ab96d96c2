// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.pnuts;

import com.allevia.compatibility.manager.ServerImpl;
import com.allevia.compatibility.ui.Form;

/**
 * The environment of the client's forms.
 */
public class FormEnvironment extends Environment {

  private Form currentForm;
  private String station;

  public FormEnvironment(ServerImpl server) {
    super(server);
  }

  /** The current form, null while none is. */
  public Form getCurrentForm() {
    return currentForm;
  }

  /** The host's part: makes a form the current one. */
  public void setCurrentForm(Form currentForm) {
    this.currentForm = currentForm;
  }

  public String getStation() {
    return station;
  }

  public void setStation(String station) {
    this.station = station;
  }
}
