/*
 * Servlet filter that copies the Request-Correlation-ID header of each incoming request into
 * CorrelationId and the logging MDC, then passes the request down the chain. When a
 * ServiceExecutionLog bean is present it is called before the chain and, in a finally block, after
 * it, so the end is logged even when the chain throws. RestService sends the same header name on
 * outgoing calls, so the ID read here travels on to downstream services.
 */
package com.rendato.component.ams.framework.filter;

import com.rendato.component.ams.framework.service.CorrelationId;
import com.rendato.component.common.helper.StringUtils;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Request Filter For Set CorrelationId ThreadLocal 
 *   
 */
@Component
public class RequesFilter implements Filter {

	private static final Logger logger = LoggerFactory.getLogger(RequesFilter.class);

	/**
	 * Optional; when absent, requests pass through without start and end logging.
	 */
	@Autowired(required = false)
	private ServiceExecutionLog serviceExecutionLog;

	@Override
	public void init(FilterConfig config) throws ServletException {
		logger.debug("RequesFilter init...");
	}

	@Override
	public void destroy() {
		logger.debug("RequesFilter destroy...");
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {

		// Runs before the chain so code handling the request already sees this request's
		// correlation ID; the cast assumes an HTTP request.
		readRequest((HttpServletRequest) request);

		if (serviceExecutionLog != null) {
       		serviceExecutionLog.serviceStart(request, response);
       	}
		
		try {
        	
        	chain.doFilter(request, response);
        	
        } finally {
        	
        	if (serviceExecutionLog != null) {
        		serviceExecutionLog.serviceEnd(request, response);
        	}
        	
        }
		
	}
	
	protected void readRequest(HttpServletRequest request) {
		String correlationId = request.getHeader("Request-Correlation-ID");		
		// A missing or empty header clears CorrelationId and the MDC entry on this thread.
		if (StringUtils.hasValue(correlationId)) {
			CorrelationId.set(correlationId);
			MDC.put("correlationId", correlationId);
		} else {
			CorrelationId.set(null);
			MDC.remove("correlationId");
		}
	}

}
