/*
 * Checks the start and stop helpers for two kinds of message receivers. A fresh JMS message
 * control and a fresh event-sheet message container must each report running after start and not
 * running after stop, in that order.
 */
package com.allevia.compatibility.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvaria.eventmanager.sheet.JMSMessageEventContainer;
import com.talvaria.eventmanager.sheet.JMSMessageEventContainerUtil;

import org.junit.Test;

public class JmsMessageControlUtilTest {

  @Test
  public void startsAndStopsControlsAndEventContainers() throws Exception {
    JMSMessageControl control = new JMSMessageControl();
    JmsMessageControlUtil.start(control);
    assertTrue(control.isRunning());
    JmsMessageControlUtil.stop(control);
    assertFalse(control.isRunning());

    JMSMessageEventContainer container = new JMSMessageEventContainer();
    JMSMessageEventContainerUtil.start(container);
    assertTrue(container.isRunning());
    JMSMessageEventContainerUtil.stop(container);
    assertFalse(container.isRunning());
  }
}
