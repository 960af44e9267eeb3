/*
 * A plain bean of four strings, flow, name and major and minor version, each with a getter and
 * setter and no checks, so any field may be null.
 */
package com.evlabex.wms.vo;

public class FlowVO {

	private String flow;
	private String name;
	/**
	 * The version is kept as two separate strings; nothing here combines or compares them.
	 */
	private String versionMajor;
	private String versionMinor;

	public String getFlow() {
		return flow;
	}

	public void setFlow(String flow) {
		this.flow = flow;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersionMajor() {
		return versionMajor;
	}

	public void setVersionMajor(String versionMajor) {
		this.versionMajor = versionMajor;
	}

	public String getVersionMinor() {
		return versionMinor;
	}

	public void setVersionMinor(String versionMinor) {
		this.versionMinor = versionMinor;
	}
}
