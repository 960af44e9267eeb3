/*
 * Holds the arguments for writing package limit data to corporate limit usage for regular
 * customers. It has the same fields as the regular-customer charge input except createdBy. Only
 * structure is marked @Mandatory BASE. The setters keep each reference exactly as passed.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The three lists are raw, so their elements are unchecked at compile time and read as Object.
     */
    private List updateLimitList;
    private List packageCodeList;
    private List channelTenantIdList;
    /**
     * A boxed Boolean that may be null. Unboxing it unset throws a NullPointerException, so
     * callers must test it first.
     */
    private Boolean isSpecial;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUpdateLimitList(List updateLimitList) {
        this.updateLimitList = updateLimitList;
    }

    public List getUpdateLimitList() {
        return updateLimitList;
    }

    public void setPackageCodeList(List packageCodeList) {
        this.packageCodeList = packageCodeList;
    }

    public List getPackageCodeList() {
        return packageCodeList;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setIsSpecial(Boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public Boolean getIsSpecial() {
        return isSpecial;
    }

    @Override
    public String toString() {
        // All values are quoted, so a false flag prints as isSpecial='false'.
        return "UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput{" + "structure='" + structure + '\''+", " + "updateLimitList='" + updateLimitList + '\''+", " + "packageCodeList='" + packageCodeList + '\''+", " + "channelTenantIdList='" + channelTenantIdList + '\''+", " + "isSpecial='" + isSpecial + '\'' + '}';

    }

}
