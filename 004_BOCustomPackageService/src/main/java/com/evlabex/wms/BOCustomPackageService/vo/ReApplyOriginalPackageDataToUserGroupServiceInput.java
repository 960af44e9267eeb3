/*
 * Carries the inputs for reapplying original package data to user group services: a structure
 * value, a corporateId, a raw list named serviceHourUpdateList and a raw map named
 * userGroupServiceMapFormat. Setters store the caller's objects unchanged and getters return them,
 * so this class adds no copying, defaults or validation.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ReApplyOriginalPackageDataToUserGroupServiceInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List with untyped elements. The list is shared with whoever set it, so changes made by
     * either side show through both.
     */
    private List serviceHourUpdateList;
    private String corporateId;
    private Map userGroupServiceMapFormat;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setServiceHourUpdateList(List serviceHourUpdateList) {
        this.serviceHourUpdateList = serviceHourUpdateList;
    }

    public List getServiceHourUpdateList() {
        return this.serviceHourUpdateList;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setUserGroupServiceMapFormat(Map userGroupServiceMapFormat) {
        this.userGroupServiceMapFormat = userGroupServiceMapFormat;
    }

    public Map getUserGroupServiceMapFormat() {
        return this.userGroupServiceMapFormat;
    }

    public String toString() {
        return "ReApplyOriginalPackageDataToUserGroupServiceInput{structure='" + structure + "', serviceHourUpdateList='" + serviceHourUpdateList + "', corporateId='" + corporateId + "', userGroupServiceMapFormat='" + userGroupServiceMapFormat + "'}";
    }

}
