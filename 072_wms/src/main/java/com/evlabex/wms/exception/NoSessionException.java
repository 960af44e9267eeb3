/*
 * An unchecked exception holding just a message, so it needs no throws declaration.
 */
package com.evlabex.wms.exception;

public class NoSessionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NoSessionException(String message) {
		super(message);
	}
}
