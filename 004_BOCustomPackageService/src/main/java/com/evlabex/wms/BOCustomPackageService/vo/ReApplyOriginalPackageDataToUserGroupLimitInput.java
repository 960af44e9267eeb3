/*
 * Carries the inputs for reapplying original package data to user group limits: a structure value,
 * a corporateId, three raw lists and one raw map. Every setter keeps the given reference and every
 * getter returns it. A list or map that is edited elsewhere after being set is therefore seen
 * through this object, and the class adds no defaults or validation of its own.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ReApplyOriginalPackageDataToUserGroupLimitInput {
    /**
     * The only field marked mandatory for the BASE group; the rest may stay null, which toString
     * prints as 'null'.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * All three lists are raw, so element types are not checked at compile time and readers must
     * cast; an empty list is stored just like a full one.
     */
    private List updateLimitList;
    private List channelTenantIdList;
    private String corporateId;
    /**
     * Raw Map with untyped keys and values, kept by reference like the lists.
     */
    private Map convertedUpdateData;
    private List userGroupLimitIdList;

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

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setConvertedUpdateData(Map convertedUpdateData) {
        this.convertedUpdateData = convertedUpdateData;
    }

    public Map getConvertedUpdateData() {
        return this.convertedUpdateData;
    }

    public void setUserGroupLimitIdList(List userGroupLimitIdList) {
        this.userGroupLimitIdList = userGroupLimitIdList;
    }

    public List getUserGroupLimitIdList() {
        return this.userGroupLimitIdList;
    }

    public String toString() {
        return "ReApplyOriginalPackageDataToUserGroupLimitInput{structure='" + structure + "', updateLimitList='" + updateLimitList + "', channelTenantIdList='" + channelTenantIdList + "', corporateId='" + corporateId + "', convertedUpdateData='" + convertedUpdateData + "', userGroupLimitIdList='" + userGroupLimitIdList + "'}";
    }

}
