/*
 * Bridges AWT mouse clicks to a Pnuts script function: a MouseAdapter on the control calls the
 * function with the argument array and context captured at registration.
 */
package com.sd.common.ui;

import com.allevia.compatibility.ui.CControl;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import pnuts.lang.Context;
import pnuts.lang.PnutsFunction;

public class ControlEventUtility {
	// calls the given Pnuts function whenever the control is clicked
	public static void addMouseClickedEvent(CControl control, final PnutsFunction function, final Object[] args, final Context context) {
		control.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				function.call(args, context);
			}
		});
	}
}
