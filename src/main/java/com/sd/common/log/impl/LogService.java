/*
 * Writes log entries at six levels to a file logger and, through the ...ToDB and logDBOnly
 * methods, also as rows of a configured AT definition. The detailed overloads look up the local
 * host address and the current user, and logFile formats these with source, time and transaction
 * into one line. The DB variants then save a row only when that level is enabled on DB_LOGGER,
 * which is only asked for its level and never written to. The loggers and the AT definition name
 * come from the constructors or setters, and must be set before any log call.
 */
package com.sd.common.log.impl;

import com.allevia.compatibility.client.ATHandler;
import com.allevia.compatibility.client.ATRow;
import com.allevia.compatibility.client.Response;
import com.allevia.compatibility.client.User;
import com.allevia.compatibility.ui.Time;
import com.talvaria.mes.commons.base.ifc.services.PCContext;
import com.sd.common.log.ILogLevel;
import com.sd.common.log.ifc.ILogService;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogService implements ILogService, ILogLevel {

	/**
	 * File logger for both plain and formatted messages; it stays null after the no-argument
	 * constructor until setFileLoggerName is called, and any log call before that fails.
	 */
	protected Log LOGGER;
	/**
	 * Used only to ask whether a level is enabled, which decides whether logDB runs; it stays null
	 * after the no-argument constructor until setDatabaseLoggerName is called.
	 */
	protected Log DB_LOGGER;

	/**
	 * Read on each logDB call, so setLogATDefinitionName takes effect from the next saved record.
	 */
	protected String logATDefinition; // log at definition name.

	/**
	 * Only stored and returned through its accessors; the logging methods behave the same whatever
	 * its value.
	 */
	private boolean initialized = false; // flag if initialized.

	/**
	 * Leaves both loggers and the AT definition name null, so all three setters must be called
	 * before logging.
	 */
	public LogService() {
		// do nothing
	}

	public LogService(String fileLogger, String dbLogger) {
		this(fileLogger, dbLogger, "COM_Log");
	}

	/**
	 * Both loggers are looked up by name through commons-logging, so file output and database rows
	 * can be governed by different configured levels.
	 */
	public LogService(String fileLogger, String dbLogger, String logATDefinition) {
		LOGGER = LogFactory.getLog(fileLogger);
		DB_LOGGER = LogFactory.getLog(dbLogger);
		this.logATDefinition = logATDefinition;
	}

	public void setFileLoggerName(String fileLogger) {
		LOGGER = LogFactory.getLog(fileLogger);
	}

	public void setDatabaseLoggerName(String databaseLogger) {
		DB_LOGGER = LogFactory.getLog(databaseLogger);
	}

	public void setLogATDefinitionName(String logATDefinition) {
		this.logATDefinition = logATDefinition;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	/**
	 * Unformatted: no host, user, source or transaction details are added, unlike the
	 * four-argument overload.
	 */
	public void logTrace(String content) {
		LOGGER.trace(content);
	}

	/**
	 * Host and user are resolved on every call even when trace is off, because the level check
	 * happens only inside LOGGER.trace.
	 */
	public void logTrace(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "TRACE");
	}

	/**
	 * The file line is always attempted first, and the row follows only when DB_LOGGER has trace
	 * enabled; the other ...ToDB methods repeat this pattern at their own level.
	 */
	public Response logTraceToDB(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "TRACE");
		if (DB_LOGGER.isTraceEnabled()) {
			return logDB(content, entryTime, host, source, trxName, user, "TRACE");
		}
		// When the database level is off, a fresh Response is returned instead of a save result.
		return new Response();
	}

	public void logDebug(String content) {
		LOGGER.debug(content);
	}

	public void logDebug(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "DEBUG");
	}

	public Response logDebugToDB(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "DEBUG");
		if (DB_LOGGER.isDebugEnabled()) {
			return logDB(content, entryTime, host, source, trxName, user, "DEBUG");
		}
		return new Response();
	}

	public void logInfo(String content) {
		LOGGER.info(content);
	}

	public void logInfo(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "INFO");
	}

	public Response logInfoToDB(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "INFO");
		if (DB_LOGGER.isInfoEnabled()) {
			return logDB(content, entryTime, host, source, trxName, user, "INFO");
		}
		return new Response();
	}

	public void logWarn(String content) {
		LOGGER.warn(content);
	}

	public void logWarn(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "WARN");
	}

	public Response logWarnToDB(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "WARN");
		if (DB_LOGGER.isWarnEnabled()) {
			return logDB(content, entryTime, host, source, trxName, user, "WARN");
		}
		return new Response();
	}

	public void logError(String content) {
		LOGGER.error(content);
	}

	/**
	 * Logs a fixed label together with the throwable, so its stack trace goes to the file logger
	 * at error level.
	 */
	public void logError(Throwable throwable) {
		LOGGER.error("Exception: ", throwable);
	}
	
	public void logError(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "ERROR");
	}

	public Response logErrorToDB(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "ERROR");
		if (DB_LOGGER.isErrorEnabled()) {
			return logDB(content, entryTime, host, source, trxName, user, "ERROR");
		}
		return new Response();
	}

	public void logFatal(String content) {
		LOGGER.fatal(content);
	}

	public void logFatal(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "FATAL");
	}

	public Response logFatalToDB(String content, Time entryTime, String source, String trxName) {
		String host = getLocalHost();
		String user = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, user, "FATAL");
		if (DB_LOGGER.isFatalEnabled()) {
			return logDB(content, entryTime, host, source, trxName, user, "FATAL");
		}
		return new Response();
	}

	/**
	 * Unlike the level-specific methods, the caller supplies the host; the level is matched
	 * case-insensitively in logFile, and an unrecognised level writes nothing.
	 */
	public void logFileOnly(String content, Time entryTime, String host, String source, String trxName, String level) {
		String username = getCurrentUserName();
		logFile(content, entryTime, host, source, trxName, username, level);
	}

	/**
	 * Writes no file line. Example: level "warn" with DB_LOGGER enabled at warn saves a row whose
	 * level column holds "warn" as given, because the level is passed through without normalising.
	 */
	public Response logDBOnly(String content, Time entryTime, String host, String source, String trxName, String level) {
		String username = getCurrentUserName();
		Response response = new Response();

		if ("TRACE".equalsIgnoreCase(level)) {
			if (DB_LOGGER.isTraceEnabled()) {
				response = logDB(content, entryTime, host, source, trxName, username, level);
			}
		} else if ("DEBUG".equalsIgnoreCase(level)) {
			if (DB_LOGGER.isDebugEnabled()) {
				response = logDB(content, entryTime, host, source, trxName, username, level);
			}
		} else if ("INFO".equalsIgnoreCase(level)) {
			if (DB_LOGGER.isInfoEnabled()) {
				response = logDB(content, entryTime, host, source, trxName, username, level);
			}
		} else if ("WARN".equalsIgnoreCase(level)) {
			if (DB_LOGGER.isWarnEnabled()) {
				response = logDB(content, entryTime, host, source, trxName, username, level);
			}
		} else if ("ERROR".equalsIgnoreCase(level)) {
			if (DB_LOGGER.isErrorEnabled()) {
				response = logDB(content, entryTime, host, source, trxName, username, level);
			}
		} else if ("FATAL".equalsIgnoreCase(level)) {
			if (DB_LOGGER.isFatalEnabled()) {
				response = logDB(content, entryTime, host, source, trxName, username, level);
			}
		}
		// An unrecognised level, or one that is disabled on DB_LOGGER, returns the initial empty
		// Response.
		return response;
	}

	// write a log record to database
	protected Response logDB(String content, Time entryTime, String host,
	                         String source, String trxName, String username, String level) {
		// A new handler is created for each record, for the definition named by logATDefinition;
		// each value goes under a fixed column name.
		ATHandler handler = PCContext.getFunctions().createATHandler(logATDefinition);
		ATRow row = handler.createATRow();
		row.setValue("content", content);
		row.setValue("entry_time", entryTime);
		row.setValue("host", host);
		row.setValue("level", level);
		row.setValue("source", source);
		row.setValue("trx_name", trxName);
		row.setValue("user", username);
		// The Response from save is handed back unchanged, so ...ToDB callers see the outcome of
		// the insert.
		return row.save(null, null, null);
	}

	// write a log record to log file
	private void logFile(String content, Time entryTime, String host, String source, String trxName, String user, String level) {
		// The message is built before the level is matched, so it is formatted even when the level
		// is disabled or not recognised.
		String message = formatMessage(content, entryTime, host, source, trxName, user);
		if ("TRACE".equalsIgnoreCase(level)) {
			LOGGER.trace(message);
		} else if ("DEBUG".equalsIgnoreCase(level)) {
			LOGGER.debug(message);
		} else if ("INFO".equalsIgnoreCase(level)) {
			LOGGER.info(message);
		} else if ("WARN".equalsIgnoreCase(level)) {
			LOGGER.warn(message);
		} else if ("ERROR".equalsIgnoreCase(level)) {
			LOGGER.error(message);
		} else if ("FATAL".equalsIgnoreCase(level)) {
			LOGGER.fatal(message);
		}
	}

	/**
	 * Example: source "Inv", user "ann", host "h1", transaction "T1" and content "ok" give "TRX
	 * LOG: [Source: Inv] [Time: t] [User: ann] [Host: h1] [Transaction: T1] Message: ok"; a null
	 * field appears as "null".
	 */
	private String formatMessage(String content, Time entryTime,
	        String host, String source, String trxName, String user) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("TRX LOG: [Source: ").append(source).append("] [Time: ").append(entryTime);
		buffer.append("] [User: ").append(user);
		buffer.append("] [Host: ").append(host).append("] [Transaction: ").append(trxName);
		buffer.append("] Message: ").append(content);
		return buffer.toString();
	}

	// get the local host's ip address
	private String getLocalHost() {
		// Returns the textual IP address rather than a host name, resolved on every call; on
		// UnknownHostException it logs at debug and falls through to an empty string.
		try {
			InetAddress addr = InetAddress.getLocalHost();
			return addr.getHostAddress();
		} catch (UnknownHostException e) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Exception caught while get local host:\n", e);
			}
		}
		return "";
	}

	/**
	 * Returns an empty string when there is no current user, so formatted lines show "[User: ]"
	 * and rows store an empty user.
	 */
	private String getCurrentUserName() {
		String username = "";
		User user = PCContext.getFunctions().getCurrentUser();
		if (user != null) {
			username = user.getName();
		}
		return username;
	}
}
