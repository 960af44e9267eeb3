/*
 * Holds request values: structure, a raw updateLimitList, a Boolean isSpecial, and the raw lists
 * packageCodeList and channelTenantIdList. All of them are null until set and pass through plain
 * accessors without validation or copying.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ApplyUpdateToCorporateUserGroupInput{

    @Mandatory(value = "BASE")
	private String structure;
	private List updateLimitList;
	/**
	 * A Boolean wrapper with three possible states: true, false or null. Auto-unboxing a null
	 * throws NullPointerException, so check for null before using it as a condition.
	 */
	private Boolean isSpecial;
	private List packageCodeList;
	/**
	 * A raw List, so its element type is not checked at compile time.
	 */
	private List channelTenantIdList;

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

    public void setIsSpecial(Boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public Boolean getIsSpecial() {
        return this.isSpecial;
    }

    public void setPackageCodeList(List packageCodeList) {
        this.packageCodeList = packageCodeList;
    }

    public List getPackageCodeList() {
        return this.packageCodeList;
    }

    /**
     * Stores the passed reference as is, with no copy, so passing null clears the field.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

public String toString() { 
return "ApplyUpdateToCorporateUserGroupInput{" +
"structure='" + structure + "'" +
", updateLimitList='" + updateLimitList + "'" +
", isSpecial='" + isSpecial + "'" +
", packageCodeList='" + packageCodeList + "'" +
", channelTenantIdList='" + channelTenantIdList + "'" +
"}"; 
} 
}
