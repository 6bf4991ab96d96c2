package com.sd.common.log;

/**
 * Marks a class that logs at the levels TRACE, DEBUG, INFO, WARN, ERROR and FATAL.
 */
public interface ILogLevel {
}
