/*
 * Base type for interceptors that choose their URL path patterns; null from either method adds no
 * pattern of that kind.
 */
package com.evlabex.wms.interceptor;

import java.util.List;

import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public abstract class RequestInterceptor extends HandlerInterceptorAdapter {
	public List<String> getIncludedPathPatterns(){
		return null;
	}
	
	public List<String> getExcludedPathPatterns(){
		return null;
	}
}
