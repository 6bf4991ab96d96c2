package com.sd.common.log.ifc;

import com.allevia.compatibility.client.Response;
import com.allevia.compatibility.ui.Time;
import com.talvaria.mes.commons.base.ifc.services.IMESService;

public interface ILogService extends IMESService {

	void setFileLoggerName(String fileLogger);

	void setDatabaseLoggerName(String databaseLogger);

	void setLogATDefinitionName(String logATDefinition);

	boolean isInitialized();

	void setInitialized(boolean initialized);

	/**
	 * write a trace log.
	 */
	void logTrace(String content);

	/**
	 * write a trace log with specified entry time
	 */
	void logTrace(String content, Time entryTime, String source, String trxName);

	/**
	 * write a trace log to log file and database with database logger enabled.
	 */
	Response logTraceToDB(String content, Time entryTime, String source, String trxName);
	
	/**
	 * write a debug log.
	 */
	void logDebug(String content);

	/**
	 * write a debug log with specified entry time
	 */
	void logDebug(String content, Time entryTime, String source, String trxName);

	/**
	 * write a debug log to log file and database with database logger enabled.
	 */
	Response logDebugToDB(String content, Time entryTime, String source, String trxName);

	/**
	 * write a info log.
	 */
	void logInfo(String content);

	/**
	 * write a info log with specified entry time
	 */
	void logInfo(String content, Time entryTime, String source, String trxName);

	/**
	 * write a info log to log file and database with database logger enabled.
	 */
	Response logInfoToDB(String content, Time entryTime, String source, String trxName);

	/**
	 * write a warn log.
	 */
	void logWarn(String content);

	/**
	 * write a warn log with specified entry time
	 */
	void logWarn(String content, Time entryTime, String source, String trxName);

	/**
	 * write a warn log to log file and database with database logger enabled.
	 */
	Response logWarnToDB(String content, Time entryTime, String source, String trxName);

	/**
	 * write a error log.
	 */
	void logError(String content);

	/**
	 * write a error log with throwable.
	 */
	void logError(Throwable throwable);
	
	/**
	 * write a error log with specified entry time
	 */
	void logError(String content, Time entryTime, String source, String trxName);

	/**
	 * write a error log to log file and database with database logger enabled.
	 */
	Response logErrorToDB(String content, Time entryTime, String source, String trxName);

	/**
	 * write a fatal log.
	 */
	void logFatal(String content);

	/**
	 * write a fatal log with specified entry time
	 */
	void logFatal(String content, Time entryTime, String source, String trxName);

	/**
	 * write a fatal log to log file and database with database logger enabled.
	 */
	Response logFatalToDB(String content, Time entryTime, String source, String trxName);

	/**
	 * write a log to log file only with specified entry time and level
	 */
	void logFileOnly(String content, Time entryTime, String host, String source, String trxName, String level);

	/**
	 * write a log to database only, if the database logger is enabled for the
	 * specified level, with specified entry time
	 */
	Response logDBOnly(String content, Time entryTime, String host, String source, String trxName, String level);
}
