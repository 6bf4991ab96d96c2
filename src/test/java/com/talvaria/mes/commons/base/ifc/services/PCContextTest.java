/*
 * Checks PCContext when the host sets the environment. It covers which environment types the
 * script functions run in and whose user they see, the fallback to a dummy environment when a form
 * environment has no form, and the logging setup done for the first environment. It also covers
 * how scripts reach PCContext, global packages and imports, and the default access privilege. A
 * custom client logging file is written next to the jar directory before the tests and removed
 * after them.
 */
package com.talvaria.mes.commons.base.ifc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.allevia.compatibility.client.AccessPrivilege;
import com.allevia.compatibility.manager.ServerImpl;
import com.allevia.compatibility.pnuts.Environment;
import com.allevia.compatibility.pnuts.EventSheetEnvironment;
import com.allevia.compatibility.pnuts.FormEnvironment;
import com.allevia.compatibility.ui.Form;
import com.allevia.core.eventlog.EventLog;
import com.talvaria.activity.ActivityList;
import com.talvaria.mes.commons.base.ifc.exceptions.MESRuntimeException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pnuts.lang.Context;
import pnuts.lang.Pnuts;

/** An environment given by the host. */
public class PCContextTest {

  /**
   * The file sits one directory above the jar directory and must exist before the first
   * environment is set, when logging is configured.
   */
  private static final File CLIENT_CUSTOM = new File(ActivityList.getJarDirectory(), "../log4j_custom_client.properties");

  @BeforeClass
  public static void writeClientCustomLogging() throws IOException {
    try (FileWriter writer = new FileWriter(CLIENT_CUSTOM)) {
      // The single logger level that firstEnvironmentConfiguresLogging reads back.
      writer.write("log4j.logger.custom.client=TRACE\n");
    }
  }

  @AfterClass
  public static void removeClientCustomLogging() {
    CLIENT_CUSTOM.delete();
  }

  /**
   * Each environment gets its own server logged in under a given user name, so the user seen by
   * the functions shows which environment they ran in.
   */
  private static ServerImpl loggedIn(String user) throws Exception {
    ServerImpl server = new ServerImpl();
    server.login(user, "secret");
    return server;
  }

  @Test
  public void functionsRunInTheEnvironmentGiven() throws Exception {
    FormEnvironment formEnv = new FormEnvironment(loggedIn("former"));
    // A form environment with a current form is used as it is.
    formEnv.setCurrentForm(new Form(formEnv.createContext()));
    PCContext.setEnvironment(formEnv);
    assertEquals("former", PCContext.getFunctions().getCurrentUser().getName());
    assertSame(formEnv.getServer(), PCContext.getServerImpl());
    assertFalse(PCContext.isDummyEnvironment());

    EventSheetEnvironment sheetEnv = new EventSheetEnvironment(loggedIn("sheeter"));
    PCContext.setEnvironment(sheetEnv);
    assertEquals("sheeter", PCContext.getFunctions().getCurrentUser().getName());
    assertSame(sheetEnv.getServer(), PCContext.getServerImpl());

    // A plain Environment is refused on first use with MESRuntimeException, whose message ends
    // with the environment's class name.
    PCContext.setEnvironment(new Environment(loggedIn("other")));
    try {
      PCContext.getFunctions();
      fail("an environment of another type is not supported");
    } catch (MESRuntimeException e) {
      assertTrue(e.getMessage().endsWith(Environment.class.getName()));
    }
  }

  @Test
  public void formEnvironmentWithoutFormFallsBackToDummy() throws Exception {
    // There is no current form here, so PCContext puts a dummy environment in its place, which
    // still reaches this server's user.
    FormEnvironment formEnv = new FormEnvironment(loggedIn("former"));
    PCContext.setEnvironment(formEnv);
    assertEquals("former", PCContext.getFunctions().getCurrentUser().getName());
    assertTrue(PCContext.isDummyEnvironment());
    assertNotSame(formEnv, PCContext.getEnvironment());
  }

  @Test
  public void firstEnvironmentConfiguresLogging() throws Exception {
    PCContext.setEnvironment(new FormEnvironment(loggedIn("former")));
    // The logging setup publishes the event log folder as a system property and applies the custom
    // levels; TRACE comes from the file written above.
    assertEquals(EventLog.getLogFolder(), System.getProperty("com.talvaria.mes.commons.base.ifc.services.logpath"));
    assertEquals(Level.DEBUG, Logger.getLogger("custom.site").getLevel());
    assertEquals(Level.TRACE, Logger.getLogger("custom.client").getLevel());

    // A unique line proves that this very run wrote to client.log.
    String line = "configured by log4j.properties " + System.nanoTime();
    Logger.getLogger(PCContextTest.class).info(line);
    File logFile = new File(EventLog.getLogFolder(), "client.log");
    assertTrue(new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8).contains(line));
  }

  @Test
  public void scriptsReachPCContextAndGlobalPackages() throws Exception {
    FormEnvironment formEnv = new FormEnvironment(loggedIn("former"));
    PCContext.setEnvironment(formEnv);
    // Both contexts of the form environment are read through reflection, and scripts in either one
    // can name PCContext.
    Context baseContext = (Context) PCContext.getPrivateField(formEnv, "baseContext");
    Context rootContext = (Context) PCContext.getPrivateField(formEnv, "rootContext");
    assertSame(formEnv, Pnuts.eval("PCContext.getEnvironment()", rootContext));
    assertSame(formEnv, Pnuts.eval("PCContext.getEnvironment()", baseContext));

    // Adding the package makes its greeting function callable from both contexts.
    PCContext.addGlobalPNutsPackage("pcctest");
    assertEquals("hello from pcctest", Pnuts.eval("greeting()", baseContext));
    assertEquals("hello from pcctest", Pnuts.eval("greeting()", rootContext));

    // A global import lets both contexts use the short class name.
    PCContext.globalPNutsImport("java.util.ArrayList");
    assertEquals("[]", Pnuts.eval("ArrayList().toString()", baseContext));
    assertEquals("[]", Pnuts.eval("ArrayList().toString()", rootContext));
  }

  @Test
  public void defaultAccessPrivilegeIsMinimalAccessWhenHeld() throws Exception {
    FormEnvironment formEnv = new FormEnvironment(loggedIn("former"));
    PCContext.setEnvironment(formEnv);
    // There is no default privilege until the server's manager holds one named MinimalAccess;
    // after that, that same instance is returned.
    assertNull(PCContext.getDefaultAccessPrivilege());
    AccessPrivilege minimal = new AccessPrivilege("MinimalAccess");
    formEnv.getServer().getAccessPrivilegeManager().add(minimal);
    assertSame(minimal, PCContext.getDefaultAccessPrivilege());
  }
}
