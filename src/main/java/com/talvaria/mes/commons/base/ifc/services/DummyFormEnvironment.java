package com.talvaria.mes.commons.base.ifc.services;

import com.allevia.compatibility.manager.ServerImpl;
import com.allevia.compatibility.pnuts.FormEnvironment;
import com.allevia.compatibility.ui.Form;

/**
 * A FormEnvironment for code running without a form (batch processes, junit):
 * while no form is current, a dummy form whose context reaches the script functions stands in.
 */
public class DummyFormEnvironment extends FormEnvironment {

  private final Form dummyForm;

  public DummyFormEnvironment(ServerImpl serverImpl) {
    super(serverImpl);
    dummyForm = new Form(createContext());
  }

  @Override
  public Form getCurrentForm() {
    Form form = super.getCurrentForm();
    return form != null ? form : dummyForm;
  }
}
