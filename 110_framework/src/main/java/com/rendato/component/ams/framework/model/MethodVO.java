/*
 * Holds a path, a method string and the names of the path's template variables, with no checks;
 * the list is kept by reference, not copied.
 */
package com.rendato.component.ams.framework.model;

import java.util.List;

/**
 * MethodVO : path, http method and path variable names of one controller method
 */

public class MethodVO {

	private String path;
	private String method;
	private List<String> templateVariableNames;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public List<String> getTemplateVariableNames() {
		return templateVariableNames;
	}

	public void setTemplateVariableNames(List<String> templateVariableNames) {
		this.templateVariableNames = templateVariableNames;
	}
}
