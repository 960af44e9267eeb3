/*
 * Unchecked exception thrown when a request fails an interceptor check, such as checksum
 * validation; every constructor only passes its arguments on to the matching RuntimeException
 * constructor.
 */
package com.evlabex.wms.interceptor;

public class RequestInterceptorException extends RuntimeException {
  
  private static final long serialVersionUID = 7805824016833565483L;

  public RequestInterceptorException() {
    super();
  }

  public RequestInterceptorException(String message, Throwable cause, boolean enableSuppression,
      boolean writableStackTrace) {
    super(message, cause, enableSuppression, writableStackTrace);
  }

  public RequestInterceptorException(String message, Throwable cause) {
    super(message, cause);
  }

  public RequestInterceptorException(String message) {
    super(message);
  }

  public RequestInterceptorException(Throwable cause) {
    super(cause);
  }
}
