/*
 * A checked exception built from either a message or a wrapped cause, so callers must catch or
 * declare it.
 */
package com.evlabex.wms.exception;

public class CommonException extends Exception {

	private static final long serialVersionUID = 1L;

	public CommonException(String message) {
		super(message);
	}

	public CommonException(Throwable cause) {
		super(cause);
	}
}
