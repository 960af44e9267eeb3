package com.rendato.component.ams.framework.logging.logback;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.boolex.EvaluationException;

/**
 * EvaluatorAppender provides the evaluation capability to compare the configured evaluator
 * against the log framework event. If true, the log content is redirected to the attached appender.
 * Only the first appender added is attached.
 */
public class EvaluatorAppender extends EvaluatorAppenderBase<ILoggingEvent> {
	/**
	 * Set on the first addAppender call and never reset, so detaching that appender does not let a
	 * later one be attached.
	 */
	private boolean isAdded = false;

	@Override
	protected void append(ILoggingEvent iLoggingEvent) {
		try {
			if (evaluator.evaluate(iLoggingEvent)) {
				appenders.appendLoopOnAppenders(iLoggingEvent);
			}
		} catch (NullPointerException | EvaluationException ignored) {
		}
	}

	/**
	 * Only the first appender passed in is kept; every later call is ignored.
	 */
	public void addAppender(Appender<ILoggingEvent> appender){
		if(!isAdded){
			appenders.addAppender(appender);
			isAdded = true;
		}
	}

}
