package com.talvaria.mes.commons.base.ifc.services;

import com.allevia.compatibility.client.ATHandler;
import com.allevia.compatibility.client.User;
import com.allevia.compatibility.ui.Time;

import javax.swing.ImageIcon;

/**
 * The PlantConnect script functions available to application code.
 * Each method runs the script function of the same name.
 */
public interface IFunctionsEx {

  ATHandler createATHandler(String atDefinitionName);

  User getCurrentUser();

  Time getDBTime();

  ImageIcon getImage(String name);
}
