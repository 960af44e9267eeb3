/*
 * Holds the arguments for writing package charge data to customer billing charges for regular
 * customers. It carries a structure code marked @Mandatory BASE, three raw lists, a creator name
 * and a Boolean flag. Nothing in the class relates the three lists to one another: there is no
 * check that they are non-null, non-empty or of matching size. Each setter keeps the caller's
 * reference as given.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerInput {
	
    @Mandatory("BASE")
    private String structure;
    /**
     * This list and the two below are raw, so every element comes back as Object and must be cast.
     */
    private List updateChargeList;
    private List packageCodeList;
    private List channelTenantIdList;
    private String createdBy;
    /**
     * A boxed Boolean that may be null. Unboxing it to boolean while unset throws a
     * NullPointerException, so callers must test for null first.
     */
    private Boolean isSpecial;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUpdateChargeList(List updateChargeList) {
        this.updateChargeList = updateChargeList;
    }

    public List getUpdateChargeList() {
        return updateChargeList;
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

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setIsSpecial(Boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public Boolean getIsSpecial() {
        return isSpecial;
    }

    @Override
    public String toString() {
        // The Boolean is quoted like the strings: true prints as isSpecial='true' and an unset
        // flag as isSpecial='null'.
        return "UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerInput{" + "structure='" + structure + '\''+", " + "updateChargeList='" + updateChargeList + '\''+", " + "packageCodeList='" + packageCodeList + '\''+", " + "channelTenantIdList='" + channelTenantIdList + '\''+", " + "createdBy='" + createdBy + '\''+", " + "isSpecial='" + isSpecial + '\'' + '}';

    }

}
