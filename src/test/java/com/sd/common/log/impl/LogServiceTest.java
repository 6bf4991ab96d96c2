/*
 * Drives LogService against a log4j setup read from a test properties file. Messages go either to
 * a file logger, whose output lands in a temporary file, or to a database logger, whose level
 * decides whether a row is written to an application table. Tests read the whole file back and
 * search it, and they count rows through the script functions of the dummy environment, whose user
 * is admin. The log file is shared by all tests, so each test checks for text that only it writes.
 */
package com.sd.common.log.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.allevia.compatibility.client.ATRow;
import com.allevia.compatibility.client.Response;
import com.allevia.compatibility.ui.Time;
import com.allevia.core.eventlog.EventLog;
import com.talvaria.mes.commons.base.ifc.services.PCContext;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.junit.BeforeClass;
import org.junit.Test;

public class LogServiceTest {

  /**
   * Temporary file the file appender writes to; it outlives each test and is removed when the JVM
   * exits.
   */
  private static File logFile;

  @BeforeClass
  public static void configureLoggers() throws IOException {
    logFile = File.createTempFile("logservice", ".log");
    logFile.deleteOnExit();
    // The path is published as a system property before the configuration is read, so the
    // properties file can refer to it.
    System.setProperty("logservice.file", logFile.getPath());
    // Starts PCContext first, so the logging setup it does when its first environment is made runs
    // before the test configuration and is then overridden by it.
    PCContext.getFunctions();
    PropertyConfigurator.configure(LogServiceTest.class.getResource("/logservice.properties"));
  }

  /**
   * Returns everything written so far, across all tests of the class.
   */
  private static String logged() throws IOException {
    return new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8);
  }

  private static List<ATRow> rows(String atDefinition) {
    return PCContext.getFunctions().createATHandler(atDefinition).getATRows();
  }

  /**
   * Builds the expected text of a transaction message: for example INFO, Station-B, host-7, trx-2
   * and hi give "INFO TRX LOG: [Source: Station-B] [Time: <time>] [User: admin] [Host: host-7]
   * [Transaction: trx-2] Message: hi".
   */
  private static String trxLine(String level, String source, Time time, String host, String trx, String content) {
    return level + " TRX LOG: [Source: " + source + "] [Time: " + time + "] [User: admin] [Host: " + host
        + "] [Transaction: " + trx + "] Message: " + content;
  }

  @Test
  public void plainMessagesGoToTheFileLoggerAtTheirLevel() throws IOException {
    LogService service = new LogService();
    service.setFileLoggerName("trx.file");
    service.setDatabaseLoggerName("trx.db");
    service.setLogATDefinitionName("PLAIN_Log");
    service.logTrace("plain one");
    service.logDebug("plain two");
    service.logInfo("plain three");
    service.logWarn("plain four");
    service.logError("plain five");
    service.logFatal("plain six");
    // An exception is written at ERROR as the word Exception, a line break and then the
    // exception's text.
    service.logError(new IllegalStateException("plain boom"));

    String logged = logged();
    for (String line : new String[] { "TRACE plain one", "DEBUG plain two", "INFO plain three", "WARN plain four",
        "ERROR plain five", "FATAL plain six", "ERROR Exception: \njava.lang.IllegalStateException: plain boom" }) {
      // Appending the line break checks that the message ends its line, with nothing after it.
      assertTrue(line, logged.contains(line + "\n"));
    }
    // Plain messages never reach the database, so the table named for the service stays empty.
    assertTrue(rows("PLAIN_Log").isEmpty());
  }

  @Test
  public void transactionMessagesNameSourceTimeUserHostAndTransaction() throws IOException {
    LogService service = new LogService("trx.file", "trx.db", "TRX_Log");
    Time time = new Time();
    // logInfo fills in this machine's address as the host, while logFileOnly below takes the host
    // as an argument instead.
    String host = InetAddress.getLocalHost().getHostAddress();
    service.logInfo("trx message", time, "Station-A", "trx-1");
    service.logFileOnly("file only", time, "host-7", "Station-B", "trx-2", "WARN");

    String logged = logged();
    assertTrue(logged.contains(trxLine("INFO", "Station-A", time, host, "trx-1", "trx message")));
    assertTrue(logged.contains(trxLine("WARN", "Station-B", time, "host-7", "trx-2", "file only")));
    // Neither call writes a row.
    assertTrue(rows("TRX_Log").isEmpty());
  }

  @Test
  public void databaseLoggerLevelDecidesWhichRowsAreSaved() throws IOException {
    // Without a table name the rows go to COM_Log, as the counts below show.
    LogService service = new LogService("trx.file", "trx.db");
    Time time = new Time();
    String host = InetAddress.getLocalHost().getHostAddress();

    // WARN reaches the database logger's level, so one row is saved and returned as the response
    // result, and the same message also goes to the file.
    Response saved = service.logWarnToDB("db warn", time, "Station-C", "trx-3");
    assertEquals(1, rows("COM_Log").size());
    ATRow row = rows("COM_Log").get(0);
    assertSame(row, saved.getResult());
    assertEquals("db warn", row.getValue("content"));
    assertSame(time, row.getValue("entry_time"));
    assertEquals(host, row.getValue("host"));
    assertEquals("WARN", row.getValue("level"));
    assertEquals("Station-C", row.getValue("source"));
    assertEquals("trx-3", row.getValue("trx_name"));
    assertEquals("admin", row.getValue("user"));
    assertTrue(logged().contains(trxLine("WARN", "Station-C", time, host, "trx-3", "db warn")));

    // INFO is below that level, so there is no row and the response has no result and no error,
    // yet the file line is still written.
    Response below = service.logInfoToDB("db info", time, "Station-C", "trx-4");
    assertNull(below.getResult());
    assertFalse(below.isError());
    assertTrue(logged().contains(trxLine("INFO", "Station-C", time, host, "trx-4", "db info")));
    assertEquals(1, rows("COM_Log").size());

    // Of these three calls, only the lowercase error row is stored, with its level text kept as
    // given. INFO is below the threshold and VERBOSE is not saved either, so the count goes from 1
    // to 2, and none of them writes to the file.
    service.logDBOnly("db only", time, "host-8", "Station-D", "trx-5", "error");
    service.logDBOnly("db only info", time, "host-8", "Station-D", "trx-6", "INFO");
    service.logDBOnly("db only unknown", time, "host-8", "Station-D", "trx-7", "VERBOSE");
    assertEquals(2, rows("COM_Log").size());
    assertEquals("host-8", rows("COM_Log").get(1).getValue("host"));
    assertEquals("error", rows("COM_Log").get(1).getValue("level"));
    assertFalse(logged().contains("db only"));
  }

  @Test
  public void databaseLoggerWithDoNothingAppenderWritesNothingButKeepsItsLevel() throws IOException {
    // The trx.db logger has level WARN but an appender that writes nowhere: neither to the test
    // file nor to client.log in the event log folder.
    Logger dbLogger = Logger.getLogger("trx.db");
    dbLogger.error("swallowed by DoNothingAppender");
    assertTrue(dbLogger.isEnabledFor(org.apache.log4j.Level.WARN));
    assertFalse(dbLogger.isInfoEnabled());
    assertFalse(logged().contains("swallowed"));
    File clientLog = new File(EventLog.getLogFolder(), "client.log");
    assertFalse(new String(Files.readAllBytes(clientLog.toPath()), StandardCharsets.UTF_8).contains("swallowed"));
  }
}
