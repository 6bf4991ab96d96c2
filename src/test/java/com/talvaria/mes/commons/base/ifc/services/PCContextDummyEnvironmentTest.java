/*
 * Checks the first use of PCContext when no environment has been set. The test expects the user
 * from the configured login, a dummy environment, the station from the system property, the
 * default server, and a server time taken during the test.
 */
package com.talvaria.mes.commons.base.ifc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.allevia.compatibility.manager.ServerImpl;
import com.allevia.compatibility.pnuts.FormEnvironment;

import org.junit.Test;

/** No environment set: PCContext connects, logs in and creates the dummy form environment itself. */
public class PCContextDummyEnvironmentTest {

  @Test
  public void createsDummyEnvironmentAndLogsInWithTheConfiguredUser() {
    // Set before the first PCContext call, which reads it when the environment is made.
    System.setProperty("com.talvaria.test.Station", "Station-7");
    long before = System.currentTimeMillis();

    assertEquals("admin", PCContext.getFunctions().getCurrentUser().getName());

    assertTrue(PCContext.isDummyEnvironment());
    assertEquals("Station-7", ((FormEnvironment) PCContext.getEnvironment()).getStation());
    assertSame(ServerImpl.getDefaultServer(), PCContext.getServerImpl());
    // The server time must fall between the start and the end of the test.
    long serverTime = PCContext.getCurrentServerTime().getTime();
    assertTrue(serverTime >= before && serverTime <= System.currentTimeMillis());
  }
}
