/*
 * Servlet filter that adds a configured set of response headers to every request before passing
 * the request on down the chain. Spring Boot binds the properties under
 * wms.common.response.header.filter into filterConfigMap through its setter, as header-name to
 * value pairs. When the map is null, no headers are added; destroy sets the map to null.
 */
package com.evlabex.wms.filter;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "wms.common.response.header.filter")
public class ResponseHeaderFilter implements Filter {

	private Map<String, String> filterConfigMap;
	
	public Map<String, String> getFilterConfigMap() {
		return filterConfigMap;
	}

	public void setFilterConfigMap(Map<String, String> filterConfigMap) {
		this.filterConfigMap = filterConfigMap;
	}
	
	/**
	 * Requires the map to have been bound first; with a null map this throws NullPointerException.
	 */
	protected final void addFilterConfigMap(String headerName, String value) {
		this.filterConfigMap.put(headerName,value);
	}

	@Override
	public final void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain)
			throws IOException, ServletException {
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		
		if(filterConfigMap != null) {
			Iterator<String> keySet = filterConfigMap.keySet().iterator();
			while(keySet.hasNext()) {
				String headerName = keySet.next();
				// addHeader appends rather than replaces, so a header already present on the
				// response ends up with two values.
				response.addHeader(headerName,filterConfigMap.get(headerName));
			}
		}
		
		// The headers are added before the rest of the chain runs, so they are in place before any
		// later handler can commit the response.
		filterChain.doFilter(servletRequest, response);
	}
	
	@Override
	public void destroy() {
		this.filterConfigMap = null;
	}

}
