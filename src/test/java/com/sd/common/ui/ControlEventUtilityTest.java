/*
 * Checks that a mouse click on a control calls a PNuts function with the arguments given when the
 * handler was registered.
 */
package com.sd.common.ui;

import static org.junit.Assert.assertEquals;

import com.allevia.compatibility.ui.CControl;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import pnuts.lang.Context;
import pnuts.lang.Pnuts;
import pnuts.lang.PnutsFunction;

public class ControlEventUtilityTest {

  @Test
  public void clickCallsThePnutsFunctionWithItsArguments() {
    Context context = new Context();
    // Defines record in the context; it adds its second argument to the list given as its first.
    PnutsFunction record = (PnutsFunction) Pnuts.eval("function record(clicks, name) clicks.add(name)", context);
    List<Object> clicks = new ArrayList<Object>();
    CControl control = new CControl();
    ControlEventUtility.addMouseClickedEvent(control, record, new Object[] { clicks, "ok" }, context);

    MouseEvent click = new MouseEvent(control, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1);
    // Listeners are called directly, twice, so the function runs once per click with the same
    // arguments and leaves two entries.
    for (int i = 0; i < 2; i++) {
      for (MouseListener listener : control.getMouseListeners()) {
        listener.mouseClicked(click);
      }
    }
    assertEquals(Arrays.asList("ok", "ok"), clicks);
  }
}
