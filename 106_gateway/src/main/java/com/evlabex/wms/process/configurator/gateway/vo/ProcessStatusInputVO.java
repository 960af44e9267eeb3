/*
 * Plain holder of one run's id and status text, filled through its setters and read back through
 * its getters, with no checks on either value.
 */
package com.evlabex.wms.process.configurator.gateway.vo;

/**
 * Status of one asynchronous process run, as saved through the configurator's saveProcessStatus.
 */
public class ProcessStatusInputVO {

	private String id;
	private String status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
