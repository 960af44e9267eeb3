/*
 * Pairs a service name with a version string in a plain bean with default construction.
 */
package com.evlabex.wms.pendingtask.configurator.gateway.vo;

public class WorkflowServiceVO {

	private String serviceName;

	/**
	 * "major.minor", split by the gateway service into the topic version.
	 */
	private String version;

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Stored as given, with no parsing or format check here.
	 */
	public void setVersion(String version) {
		this.version = version;
	}

}
