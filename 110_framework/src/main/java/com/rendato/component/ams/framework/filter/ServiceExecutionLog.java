/*
 * Hooks called by RequesFilter around each request's processing, start before the chain and end
 * after it.
 */
package com.rendato.component.ams.framework.filter;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Service Execution Log Interface
 *
 */
public interface ServiceExecutionLog {

	public void serviceStart(ServletRequest request, ServletResponse response);
	
	public void serviceEnd(ServletRequest request, ServletResponse response);
	
}
