/*
 * Gathers the filters for an ATM location report request: the structure, tenant, ATM and service
 * filters that the other search inputs hold, plus four title strings and an open map of additional
 * entries. Only structure and tenantIdList carry the Mandatory BASE annotation, so every other
 * field may be left null. The lists and the map are raw types, so the compiler does not check what
 * they hold. Each getter returns the same object its setter received.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchATMLocationReportInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * The four title fields are plain strings carried with the request; this class places no rule
	 * on them and does not require them.
	 */
	private String tenantNameTitle;

	private String atmServiceTitle;

	private String atmCodeTitle;

	private String atmNameTitle;

	/**
	 * A raw Map, so its key and value types are unchecked; in the string form its contents print
	 * through Map.toString.
	 */
	private Map additionalMap;

	private String atmCode;

	private String atmName;

	@Mandatory("BASE")
	private List tenantIdList;

	private List tenantCodeList;

	private List atmServiceNameList;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setTenantNameTitle(String tenantNameTitle) {
		this.tenantNameTitle = tenantNameTitle;
	}

	public String getTenantNameTitle() {
		return tenantNameTitle;
	}

	public void setAtmServiceTitle(String atmServiceTitle) {
		this.atmServiceTitle = atmServiceTitle;
	}

	public String getAtmServiceTitle() {
		return atmServiceTitle;
	}

	public void setAtmCodeTitle(String atmCodeTitle) {
		this.atmCodeTitle = atmCodeTitle;
	}

	public String getAtmCodeTitle() {
		return atmCodeTitle;
	}

	public void setAtmNameTitle(String atmNameTitle) {
		this.atmNameTitle = atmNameTitle;
	}

	public String getAtmNameTitle() {
		return atmNameTitle;
	}

	public void setAdditionalMap(Map additionalMap) {
		this.additionalMap = additionalMap;
	}

	public Map getAdditionalMap() {
		return additionalMap;
	}

	public void setAtmCode(String atmCode) {
		this.atmCode = atmCode;
	}

	public String getAtmCode() {
		return atmCode;
	}

	public void setAtmName(String atmName) {
		this.atmName = atmName;
	}

	public String getAtmName() {
		return atmName;
	}

	public void setTenantIdList(List tenantIdList) {
		this.tenantIdList = tenantIdList;
	}

	public List getTenantIdList() {
		return tenantIdList;
	}

	public void setTenantCodeList(List tenantCodeList) {
		this.tenantCodeList = tenantCodeList;
	}

	public List getTenantCodeList() {
		return tenantCodeList;
	}

	public void setAtmServiceNameList(List atmServiceNameList) {
		this.atmServiceNameList = atmServiceNameList;
	}

	public List getAtmServiceNameList() {
		return atmServiceNameList;
	}

	@Override
	public String toString() {
		// Each value is concatenated inside single quotes, so a null atmCode shows as
		// atmCode='null', which looks the same as the text null.
		return "SearchATMLocationReportInput{" + "structure='" + structure + "'" + ", tenantNameTitle='" + tenantNameTitle + "'"
				+ ", atmServiceTitle='" + atmServiceTitle + "'" + ", atmCodeTitle='" + atmCodeTitle + "'" + ", atmNameTitle='" + atmNameTitle
				+ "'" + ", additionalMap='" + additionalMap + "'" + ", atmCode='" + atmCode + "'" + ", atmName='" + atmName + "'"
				+ ", tenantIdList='" + tenantIdList + "'" + ", tenantCodeList='" + tenantCodeList + "'" + ", atmServiceNameList='"
				+ atmServiceNameList + "'" + "}";
	}
}
