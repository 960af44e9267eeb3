/*
 * Holds request values: a structure string and three raw lists, updateLimitList, tenantCodeList
 * and corporateList. They sit behind plain getters and setters with no validation, copying or
 * defaults.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ApplyUpdateToCorporateUserGroupForSpecificCorporateInput{

    /**
     * Marked by the framework's Mandatory annotation with value BASE, though this class itself
     * never checks it.
     */
    @Mandatory(value = "BASE")
	private String structure;
	/**
	 * These raw lists have no element type, so nothing here constrains what they hold, and readers
	 * must cast each element themselves.
	 */
	private List updateLimitList;
	private List tenantCodeList;
	private List corporateList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setUpdateLimitList(List updateLimitList) {
        this.updateLimitList = updateLimitList;
    }

    public List getUpdateLimitList() {
        return this.updateLimitList;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return this.tenantCodeList;
    }

    public void setCorporateList(List corporateList) {
        this.corporateList = corporateList;
    }

    public List getCorporateList() {
        return this.corporateList;
    }

public String toString() { 
return "ApplyUpdateToCorporateUserGroupForSpecificCorporateInput{" +
"structure='" + structure + "'" +
", updateLimitList='" + updateLimitList + "'" +
", tenantCodeList='" + tenantCodeList + "'" +
", corporateList='" + corporateList + "'" +
"}"; 
} 
}
