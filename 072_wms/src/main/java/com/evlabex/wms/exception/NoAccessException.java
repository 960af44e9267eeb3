/*
 * An unchecked exception with only a message; throwing methods need no throws clause.
 */
package com.evlabex.wms.exception;

public class NoAccessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NoAccessException(String message) {
		super(message);
	}
}
