/*
 * Checked exception for process-flow failures that can also carry a map of result values alongside
 * its message. Only the message-and-map constructor fills resultMap; every other constructor
 * leaves it null, so getResultMap may return null and clearResultMap guards against that.
 */
package com.evlabex.wms.exception;

import java.util.HashMap;
import java.util.Map;

public class ProcessFlowException extends Exception {
	
	private static final long serialVersionUID = -1194013602718193702L;
	private Map<String, Object> resultMap;
	
	public ProcessFlowException() {
		super();
	}

	public ProcessFlowException(String message) {
		super(message);
	}

	public ProcessFlowException(String message, Map<String, Object> paramResultMap) {
		super(message);
		// resultMap is always null at this point, so each exception gets its own copy of the
		// caller's entries; a null argument makes putAll throw.
		if (resultMap == null)
			resultMap = new HashMap<String, Object>();
		resultMap.putAll(paramResultMap);
	}

	public ProcessFlowException(String message, Throwable cause) {
		super(message, cause);
	}

	public ProcessFlowException(Throwable cause) {
		super(cause);
	}

	public ProcessFlowException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public Map<String, Object> getResultMap() {
		return resultMap;
	}
	
	public void clearResultMap() {
		if(resultMap != null)
			this.resultMap.clear();
	}
}
