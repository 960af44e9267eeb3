/*
 * Logs, at debug level, when each servlet request starts and ends and the milliseconds between
 * them. The start time is kept in a thread-local, so serviceEnd must run on the same thread after
 * serviceStart.
 */
package com.rendato.component.ams.framework.filter;

import java.util.Date;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default Logger Implementation 
 *   
 */
public class DefaultServiceExcecutionLog implements ServiceExecutionLog {

	private static final Logger logger = LoggerFactory.getLogger(DefaultServiceExcecutionLog.class);
	private static final ThreadLocal<Date> serviceStartTime = new ThreadLocal<Date>();

	@Override
    public void serviceStart(ServletRequest request, ServletResponse response) {
		Date start = new Date();
		serviceStartTime.set(start);
        logger.debug("Request Start Time: {}", start);
	}

	@Override
    public void serviceEnd(ServletRequest request, ServletResponse response) {
		Date end = new Date();
		long endTime = end.getTime();
		// Relies on serviceStart having stored a start time on this thread earlier.
		long startTime = serviceStartTime.get().getTime();
        logger.debug("Request End Time: {}", end);
        logger.debug("Execution Time: {} ms", (endTime - startTime));
	}

}
