/*
 * Holds filters for a report download: a structure string, which is the only field marked
 * Mandatory, plus an extra untyped map, code, name, an active flag and a tenant list. The filters
 * match SearchDomesticBankInput except that it has no paging fields and adds the extra map.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchDomesticBankDownloadReportInput {
	
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw Map with no Mandatory mark, so it may be null or hold any key and value types.
	 */
	private Map additionalMap;
	private String code;
	private String name;
	/**
	 * A Boolean wrapper, so there are three states: null, true and false. Null is kept distinct
	 * from false.
	 */
	private Boolean isActive;
	/**
	 * Raw List with no element type, and the stored reference itself is returned by the getter.
	 */
	private List tenantList;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}
	
	public void setAdditionalMap(Map additionalMap) {
		this.additionalMap = additionalMap;
	}

	public Map getAdditionalMap() {
		return additionalMap;
	}
	
	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public Boolean getIsActive() {
		return isActive;
	}
	
	public void setTenantList(List tenantList) {
		this.tenantList = tenantList;
	}

	public List getTenantList() {
		return tenantList;
	}

	@Override
	public String toString() {
		// Every field, including the Boolean and the collections, is printed inside quotes, e.g.
		// isActive='null' when unset.
		return "SearchDomesticBankDownloadReportInput{" +
				"structure='" + structure + '\'' +
				", additionalMap='" + additionalMap + '\'' +
				", code='" + code + '\'' +
				", name='" + name + '\'' +
				", isActive='" + isActive + '\'' +
				", tenantList='" + tenantList + '\'' +
				'}';
	}
}
