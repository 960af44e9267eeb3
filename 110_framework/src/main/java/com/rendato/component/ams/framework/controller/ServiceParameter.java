/*
 * Bundles everything RestService needs for one call: the expected response type, HTTP method, body
 * or multipart body, path variables, headers, query parameters and a timeout. Setters return the
 * same instance so a call can be configured by chaining. A multipart body takes precedence over
 * the method and plain body, and empty maps count as absent. A timeout of 0, the constructor
 * default, leaves the HTTP client's own timeouts in effect.
 */
package com.rendato.component.ams.framework.controller;

import java.util.Map;

import org.springframework.http.HttpMethod;
import org.springframework.http.client.MultipartBodyBuilder;
import org.springframework.util.MultiValueMap;

/**
 * Service Parameter Object
 *   
 */
public class ServiceParameter<T, R> {

	private Class<R> returnType;
	private HttpMethod method;
	private T requestBody;
	private MultipartBodyBuilder multipartBody;
	private Map<String, String> pathVariableMapping;
	private Map<String, String> requestHeaderMapping;
	private MultiValueMap<String, String> queryParamMapping;
	private int timeout;

	public ServiceParameter(Class<R> returnType) {
		// Defaults to POST with no per-call timeout.
		this(returnType, HttpMethod.POST);
	}

	public ServiceParameter(Class<R> returnType, HttpMethod method) {
		this(returnType, method, 0);
	}
	
	/**
	 * Timeout is in milliseconds; values above 0 are applied to the connect, socket and pool-wait
	 * timeouts of the request.
	 */
	public ServiceParameter(Class<R> returnType, HttpMethod method, int timeout) {
		setData(returnType, method);
		this.timeout = timeout;
	}
	
	private void setData(Class<R> returnType, HttpMethod method) {
		this.returnType=returnType;
		setMethod(method);
	}

	public Class<R> getReturnType() {
		return returnType;
	}
	
	public boolean isMultipart() {
		// Any non-null builder makes RestService send a multipart POST, ignoring the method and
		// request body.
		return multipartBody != null;
	}
	
	public boolean hasPathVariable() {
		// An empty map is treated like null, so the URI is built without template expansion.
		return pathVariableMapping != null && !pathVariableMapping.isEmpty();
	}

	public boolean hasRequestHeader() {
		return requestHeaderMapping != null && !requestHeaderMapping.isEmpty();
	}

	public boolean hasQueryParam() {
		return queryParamMapping != null && !queryParamMapping.isEmpty();
	}

	public HttpMethod getMethod() {
		return method;
	}

	public ServiceParameter<T, R> setMethod(HttpMethod method) {
		this.method = method;
		return this;
	}

	public T getRequestBody() {
		return requestBody;
	}

	public ServiceParameter<T, R> setRequestBody(T requestBody) {
		this.requestBody = requestBody;
		return this;
	}
	
	public int getTimeout() {
		return timeout;
	}

	public ServiceParameter<T, R> setTimeout(int timeout) {
		this.timeout = timeout;
		return this;
	}
	
	public MultipartBodyBuilder getMultipartBody() {
		return multipartBody;
	}

	public ServiceParameter<T, R> setMultipartBody(MultipartBodyBuilder multipartBody) {
		this.multipartBody = multipartBody;
		return this;
	}

	public Map<String, String> getPathVariableMapping() {
		return pathVariableMapping;
	}
	
	public ServiceParameter<T, R> setPathVariableMapping(Map<String, String> pathVariableMapping) {
		this.pathVariableMapping = pathVariableMapping;
		return this;
	}

	public Map<String, String> getRequestHeaderMapping() {
		return requestHeaderMapping;
	}
	
	public ServiceParameter<T, R> setRequestHeaderMapping(Map<String, String> requestHeaderMapping) {
		this.requestHeaderMapping = requestHeaderMapping;
		return this;
	}
	
	public MultiValueMap<String, String> getQueryParamMapping() {
		return queryParamMapping;
	}
	
	public ServiceParameter<T, R> setQueryParamMapping(MultiValueMap<String, String> queryParamMapping) {
		this.queryParamMapping = queryParamMapping;
		return this;
	}

}
