/*
 * A plain bean of five strings with getters and setters, no validation and no constructor logic,
 * so unset fields stay null.
 */
package com.evlabex.wms.vo;

public class VersionVO {

	private String data;
	private String name;
	/**
	 * version is stored apart from versionMajor and versionMinor, and nothing in this class keeps
	 * the three in step, so a caller setting one must set the others itself.
	 */
	private String version;
	private String versionMajor;
	private String versionMinor;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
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
