/*
 * Registers every RequestInterceptor bean with Spring MVC and applies each one's included and
 * excluded path patterns when they are not null.
 */
package com.evlabex.wms.interceptor;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class RequestInterceptorConfig implements WebMvcConfigurer  {
	/**
	 * Optional injection leaves this list null when no RequestInterceptor bean exists, which is
	 * why addInterceptors checks it before looping.
	 */
	@Autowired(required = false)
	List<RequestInterceptor> requestInterceptors;
	
	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		
		if(requestInterceptors != null) {
			for(RequestInterceptor ri : requestInterceptors) {
				InterceptorRegistration ir = registry.addInterceptor(ri);
				if(ri.getIncludedPathPatterns() != null) {
					ir.addPathPatterns(ri.getIncludedPathPatterns());
				}
				if(ri.getExcludedPathPatterns() != null) {
					ir.excludePathPatterns(ri.getExcludedPathPatterns());
				}
			}
		}
	}
}
