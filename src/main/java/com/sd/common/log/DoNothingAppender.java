package com.sd.common.log;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Appender that discards every logging event.
 */
public class DoNothingAppender extends AppenderSkeleton {
    @Override
    public void close() {
    	// do nothing		
    }

    @Override
    public boolean requiresLayout() {
    	// No layout is needed because append never formats the event.
    	return false;
    }

    @Override
    protected void append(LoggingEvent event) {
		 // do nothing
    }
}
