/*
 * Holds an event evaluator and a set of attached appenders, so a subclass can check each event and
 * forward it to those appenders. All the attach, detach and lookup methods pass straight through
 * to the internal AppenderAttachableImpl. The subclass supplies the append step itself.
 */
package com.rendato.component.ams.framework.logging.logback;

import ch.qos.logback.core.Appender;
import ch.qos.logback.core.AppenderBase;
import ch.qos.logback.core.boolex.EventEvaluator;
import ch.qos.logback.core.spi.AppenderAttachable;
import ch.qos.logback.core.spi.AppenderAttachableImpl;

import java.util.Iterator;

/**
 * EvaluatorAppenderBase is the appender composition which is used to redirect the log to a target output
 *
 * @param <E> - the type of the logged event
 */
public abstract class EvaluatorAppenderBase<E> extends AppenderBase<E> implements AppenderAttachable<E> {
	/**
	 * This stays null until setEvaluator is called, so subclasses must allow for a missing
	 * evaluator when they evaluate events.
	 */
	protected EventEvaluator<E> evaluator;
	/**
	 * It is created with the instance, so attach and detach calls never see a null collection.
	 */
	protected AppenderAttachableImpl<E> appenders = new AppenderAttachableImpl<>();

	public void setEvaluator(EventEvaluator<E> evaluator) {
		this.evaluator = evaluator;
	}

	@Override
	public void detachAndStopAllAppenders() {
		this.appenders.detachAndStopAllAppenders();
	}

	@Override
	public boolean detachAppender(Appender<E> appender) {
		return this.appenders.detachAppender(appender);
	}

	@Override
	public boolean detachAppender(String s) {
		return this.appenders.detachAppender(s);
	}

	@Override
	public Appender<E> getAppender(String s) {
		return this.appenders.getAppender(s);
	}

	@Override
	public boolean isAttached(Appender<E> appender) {
		return this.appenders.isAttached(appender);
	}

	@Override
	public Iterator<Appender<E>> iteratorForAppenders() {
		return this.appenders.iteratorForAppenders();
	}

}
