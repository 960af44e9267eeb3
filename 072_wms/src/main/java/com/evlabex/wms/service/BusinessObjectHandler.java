/*
 * Contract for checking that a named service exists and calling one of its methods by name.
 */
package com.evlabex.wms.service;

public interface BusinessObjectHandler {
	public boolean validService(String serviceName);
	
	public Object call(String serviceName, String methodName, Boolean isIgnoreError, Object[] paramObject) throws Exception;
}
