/*
 * Checks that a login without a user name, or with an empty password, fails when PCContext first
 * connects. The failure carries a fixed message and cause, and no default server is left behind.
 */
package com.talvaria.mes.commons.base.ifc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.allevia.compatibility.manager.ServerImpl;

import org.junit.Test;

public class PCContextLoginRefusedTest {

  /**
   * Both the outer message and the cause's message are fixed texts.
   */
  private static void assertRefused() {
    try {
      PCContext.getServerImpl();
      fail("the login should have been refused");
    } catch (RuntimeException e) {
      assertEquals("Cannot connect to server.", e.getMessage());
      assertEquals("Wrong user name or password. Please check the values of 'com.talvaria.test.username' and "
          + "'com.talvaria.test.password'.", e.getCause().getMessage());
    }
    assertNull(ServerImpl.getDefaultServer());
  }

  @Test
  public void missingUserOrEmptyPasswordIsRefusedAndNoDefaultServerIsLeft() {
    System.clearProperty("com.talvaria.test.username");
    assertRefused();
    System.setProperty("com.talvaria.test.username", "operator");
    // A user name alone is not enough.
    System.setProperty("com.talvaria.test.password", "");
    assertRefused();
  }
}
