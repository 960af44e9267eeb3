/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package com.evlabex.wms.exception;

public class FilterException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FilterException(String message) {
		super(message);
	}
}
