/*
 * Holds one process-wide Pnuts environment and derives from it the server connection, the Pnuts
 * context and a functions proxy for application code. setEnvironment is meant to come first: it
 * stores the environment, configures log4j once and imports this class into the environment's base
 * and root Pnuts contexts. With no environment set, getServerImpl falls back to the default server
 * or logs in a new one from system properties, and getFunctions builds and installs a dummy form
 * environment. The Pnuts contexts are read from the environment's private fields by reflection.
 * Setting the environment and looking up the server share the class lock.
 */
package com.talvaria.mes.commons.base.ifc.services;

import com.allevia.compatibility.client.AccessPrivilege;
import com.allevia.compatibility.client.AlleviaException;
import com.allevia.compatibility.client.ServerFactory;
import com.allevia.compatibility.manager.ServerImpl;
import com.allevia.compatibility.pnuts.Environment;
import com.allevia.compatibility.pnuts.EventSheetEnvironment;
import com.allevia.compatibility.pnuts.FormEnvironment;
import com.allevia.compatibility.ui.Form;
import com.allevia.compatibility.ui.Time;
import com.allevia.core.eventlog.EventLog;
import com.talvaria.activity.ActivityList;
import com.talvaria.mes.commons.base.ifc.exceptions.MESRuntimeException;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.PropertyConfigurator;

import pnuts.lang.Context;
import pnuts.lang.Pnuts;

/**
 * The PCContext provides a central place to access PlantConnect functions.<br>
 */

public class PCContext {

  /**
   * Guards against configuring log4j more than once; it is tested and set only while the class
   * lock is held in setEnvironment.
   */
  private static volatile boolean log4jConfigured = false;

  /**
   * Server addresses used by createServer, fixed once when the class loads.
   */
  private static String jnpString;
  private static String httpString;

  private static Environment pcEnvironment = null;
  private static final Log LOGGER = LogFactory.getLog(PCContext.class);

  public static final String LOG4J_PROPERTIES_FILE = "log4j.properties";

  static {

    jnpString = System.getProperty("JNP_ADDRESS");
    httpString = System.getProperty("HTTP_ADDRESS");

    // A missing or empty system property falls back to a local default address.
    if (jnpString == null || jnpString.length() == 0) {
      jnpString = "jnp://localhost:1099";
    }
    if (httpString == null || httpString.length() == 0) {
      httpString = "http://localhost:8080";
    }
  }

  private PCContext() {
  }

  /**
   * Sets the environment, initializes logging on first call and imports PCContext into the PNuts contexts.
   */
  public static void setEnvironment(Environment env) {
    // The lock makes storing the environment and the first logging setup one step, so two threads
    // cannot both configure log4j.
    synchronized (PCContext.class) {
      pcEnvironment = env;
      initializeLogging();
    }
    // Runs outside the lock; it reads the stored environment's private baseContext and rootContext
    // fields, so the environment must carry both.
    globalPNutsImport("com.talvaria.mes.commons.base.ifc.services.PCContext");
  }

  /**
   * initialize logging configuration - this is called once from setEnvironment()
   */
  private static void initializeLogging() {

    if (log4jConfigured) {
      return;
    }
    log4jConfigured = true;

    final String LOG_PATH_REFERENCE = "com.talvaria.mes.commons.base.ifc.services.logpath";
    // Set before any properties file is loaded so that log4j can substitute this system property
    // into its configuration.
    System.setProperty(LOG_PATH_REFERENCE, getDefaultLogFolder());

    URL url;

    url = ClassLoader.getSystemResource(LOG4J_PROPERTIES_FILE);

    // A missing base file is only logged; the custom files below are still tried.
    if (url == null) {
      LOGGER.error("Could not find LOG4J properties " + LOG4J_PROPERTIES_FILE);
    } else {
      PropertyConfigurator.configure(url);
    }

    // Each file that is found is applied after the earlier ones, so its settings can override
    // theirs.
    url = ClassLoader.getSystemResource("log4j_custom.properties");
    if (url != null) {
      PropertyConfigurator.configure(url);
    }

    String jarDir = ActivityList.getJarDirectory();
    if (jarDir != null) {
      // Looks for a client override file in the parent of the jar directory.
      File customFile = new File(jarDir + "/../log4j_custom_client.properties");
      if (customFile.exists()) {
        PropertyConfigurator.configure(customFile.getAbsolutePath());
      }
    }

  }

  /**
   * @see {@link #getEnvironment()}
   * @return ServerImpl
   */
  public static ServerImpl getServerImpl() {
    // Shares the class lock with createDummyFormEnvironment, which calls back into this method on
    // the same thread.
    synchronized (PCContext.class) {
      ServerImpl serverImpl = null;
      // With no environment, the default server is reused; a new one is connected and logged in
      // only when there is no default yet.
      if (getEnvironment() == null) {
        // If the environment is not set by the activity/form.
        // Then look for a default ServerImpl.
        serverImpl = ServerImpl.getDefaultServer();
        if (serverImpl == null) {
          LOGGER.warn("The environment is not set. Trying to create ServerImpl...");
          serverImpl = createServer();
          LOGGER.warn("Created new ServerImpl.");
        }
      } else {
        serverImpl = getEnvironment().getServer();
        // With an environment set, its server is required, so a null server fails here instead of
        // falling back.
        if (serverImpl == null) {
          throw new RuntimeException("No Server provider defined. Call PCContext::setEnvironment first.");
        }
      }
      return serverImpl;
    }
  }

  /**
   * Create the ServerImpl
   */
  private static ServerImpl createServer() {
    ServerImpl serverImpl = null;
    try {

      // Only fills in the vendor property when the caller has not set it.
      if (System.getProperty("com.allevia.plantops.j2eevendor") == null) {
        System.setProperty("com.allevia.plantops.j2eevendor", "JBoss");
      }

      serverImpl = (ServerImpl) ServerFactory.connectServer(jnpString, httpString);
      ServerImpl.clear();

      try {
        // A missing user name only logs a warning; the login is still attempted.
        if (System.getProperty("com.talvaria.test.username") == null
            || System.getProperty("com.talvaria.test.username").length() == 0) {
          LOGGER.warn(
              "While connecting to new PC ServerImpl, com.talvaria.test.username and password are not set.");
        }
        serverImpl.login(System.getProperty("com.talvaria.test.username"),
            System.getProperty("com.talvaria.test.password"));
      } catch (AlleviaException dsExc) {
        // This exception is itself caught by the outer handler below and wrapped again, so callers
        // see "Cannot connect to server." with this one as its cause.
        throw new RuntimeException(
            "Wrong user name or password. Please check the values of 'com.talvaria.test.username' and 'com.talvaria.test.password'.",
            dsExc);
      }

      // Later calls to getServerImpl without an environment reuse this server instead of logging
      // in again.
      ServerImpl.setDefaultServer(serverImpl);
      return serverImpl;
    } catch (Exception exc) {
      // On any failure the default server is cleared and the error is rethrown as a
      // RuntimeException.
      ServerImpl.clear();
      serverImpl = null;
      throw new RuntimeException("Cannot connect to server.", exc);
    }
  }

  /**
   * Gets the PlantConnect environment set by setEnvironment().
   * 
   * @return com.allevia.compatibility.pnuts.Environment
   */
  public static Environment getEnvironment() {
    return pcEnvironment;
  }

  /**
   * Gets the path to where the log files are kept
   * 
   * @return the log folder of the event log
   */
  public static String getDefaultLogFolder() {
    return EventLog.getLogFolder();
  }

  /**
   * Gets the default access privilege "MinimalAccess".
   * 
   * @return AccessPrivilege, or null if it cannot be retrieved
   */
  public static AccessPrivilege getDefaultAccessPrivilege() {
    String name = "MinimalAccess";
    AccessPrivilege priv;
    try {
      // Any failure, including failing to get a server, gives null instead of an exception.
      priv = (AccessPrivilege) getServerImpl().getAccessPrivilegeManager().getObject(name);
    } catch (Exception e) {
      priv = null;
    }
    return priv;

  }

  /**
   * Get the current Date/Time from the client.
   * 
   * @return Time A Time instance.
   */
  public static Time getCurrentClientTime() {
    return new Time();
  }

  /**
   * Queries database sysdate. The database time.
   * 
   * @return com.allevia.compatibility.ui.Time
   */
  public static Time getCurrentServerTime() {
    // Goes through getFunctions, so with no environment set this first creates the dummy form
    // environment.
    return PCContext.getFunctions().getDBTime();
  }

  /**
   * Returns the PC IFunctionEx proxy class to be used in application code.
   * 
   * @return IFunctionsEx
   */
  public static IFunctionsEx getFunctions() {
    Context ctx = null;

    Environment env = PCContext.getEnvironment();
    if (env == null) {
      // no environment has been set, so create a dummy form environment useful for batch processes/junit
      env = createDummyFormEnvironment();
    }

    // A form environment yields the Pnuts context of its current form; an event sheet environment
    // yields its private rootContext field.
    if (env instanceof FormEnvironment) {
      // identify current form and the associated context
      FormEnvironment formEnv = (FormEnvironment) env;
      Form form = formEnv.getCurrentForm();
      // With no current form, a new dummy environment replaces the stored one and its form is used
      // instead.
      if (form == null) {
        env = createDummyFormEnvironment();
        formEnv = (FormEnvironment) env;
        form = formEnv.getCurrentForm();
      }
      ctx = form.getContext();
    } else if (env instanceof EventSheetEnvironment) {
      EventSheetEnvironment evsEnv = (EventSheetEnvironment) env;
      ctx = (Context) getPrivateField(evsEnv, "rootContext");
    } else {
      throw new MESRuntimeException(
          "Not supported PC Environment used to initialize PCContext: " + env.getClass().getName());
    }

    // The proxy is bound to the context chosen above, so later changes to the environment do not
    // affect it.
    return FunctionsExProxy.newInstance(ctx);
  }

  /**
   * Synchronized on the class, like getServerImpl, so the server lookup and installing the dummy
   * run under one lock.
   */
  private static synchronized Environment createDummyFormEnvironment() {
    LOGGER.warn("The FormEnvironment has not been initialized. A new dummy FormEnvironment will be created...");

    FormEnvironment dummyEnv = new DummyFormEnvironment(PCContext.getServerImpl());
    // Stores the dummy environment under the name "environment" in a package named after the Pnuts
    // environment classes.
    pnuts.lang.Package rootPackage = new pnuts.lang.Package("com.allevia.compatibility.pnuts", null);
    rootPackage.set("environment", dummyEnv);

    // The station comes from a system property and may be null when that property is not set.
    dummyEnv.setStation(System.getProperty("com.talvaria.test.Station"));

    // Installs the dummy as the current environment, which also runs logging setup and the global
    // Pnuts import.
    setEnvironment(dummyEnv);

    LOGGER.warn("The dummy FormEnvironment has been created.");
    return dummyEnv;
  }

  protected static Object getPrivateField(Object obj, String fieldName) {
    // Walks from the runtime class up its superclasses, stopping before Object, so a field
    // declared in a subclass is found before one of the same name in a parent.
    for (Class<?> clazz = obj.getClass(); !Object.class.equals(clazz); clazz = clazz.getSuperclass()) {
      Field[] fields = clazz.getDeclaredFields();
      for (int idx = 0; idx < fields.length; idx++) {
        if (fieldName.equals(fields[idx].getName())) {
          try {
            fields[idx].setAccessible(true);
            return fields[idx].get(obj);
          } catch (IllegalAccessException ex) {
            // If access fails, the search goes on to the superclasses instead of stopping.
            if (LOGGER.isWarnEnabled()) {
              LOGGER.warn("The " + obj + " does not have fieldName " + fieldName);
            }
          }
        }
      }
    }
    // Reached when no class in the chain declares the field or none could be read.
    return null;
  }

  public static void addGlobalPNutsPackage(String packageName) {
    // The package is added to both contexts so names from it resolve in either one.
    Context baseContext = (Context) getPrivateField(getEnvironment(), "baseContext");
    baseContext.usePackage(packageName);

    Context rootContext = (Context) getPrivateField(getEnvironment(), "rootContext");
    rootContext.usePackage(packageName);
  }

  public static void globalPNutsImport(String importString) {
    // For example "a.b.C" gives the Pnuts statement import("a.b.C") followed by a newline.
    String impStmt = "import(\"" + importString + "\") \n";
    Pnuts.eval(impStmt, (Context) getPrivateField(getEnvironment(), "baseContext"));
    Pnuts.eval(impStmt, (Context) getPrivateField(getEnvironment(), "rootContext"));

  }

  public static boolean isDummyEnvironment() {
    // Compares the exact class, so a subclass of DummyFormEnvironment does not count as a dummy.
    return PCContext.getEnvironment() == null || PCContext.getEnvironment().getClass().equals(DummyFormEnvironment.class);
  }

}
