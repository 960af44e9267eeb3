/*
 * Carries the result of an edit-package-menu schedule request: structure, package service and
 * schedule lists, a schedule group, a service data map, and an isSuccess and message pair. No
 * field carries @Mandatory, so any of them may be left null. Every collection is a raw type held
 * by reference, so callers share the same list or map with this object.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetEditPackageMenuScheduleOutput {

    private String structure;
    private List packageServiceList;
    private List scheduleGroup;
    /**
     * Raw Map; the compiler checks neither its key nor its value types.
     */
    private Map serviceDataMapTemp;
    private List scheduleList;
    /**
     * Stored as free text, so callers must agree on its values; this class accepts any string,
     * including null.
     */
    private String isSuccess;
    private String message;

    public GetEditPackageMenuScheduleOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPackageServiceList(List packageServiceList) {
        this.packageServiceList = packageServiceList;
    }

    public List getPackageServiceList() {
        return packageServiceList;
    }

    public void setScheduleGroup(List scheduleGroup) {
        this.scheduleGroup = scheduleGroup;
    }

    public List getScheduleGroup() {
        return scheduleGroup;
    }

    /**
     * Stores the reference given, so later changes to the map by the caller show through
     * getServiceDataMapTemp.
     */
    public void setServiceDataMapTemp(Map serviceDataMapTemp) {
        this.serviceDataMapTemp = serviceDataMapTemp;
    }

    public Map getServiceDataMapTemp() {
        return serviceDataMapTemp;
    }

    public void setScheduleList(List scheduleList) {
        this.scheduleList = scheduleList;
    }

    public List getScheduleList() {
        return scheduleList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Maps print through their own toString inside quotes; a map with key a and value 1 shows as
     * serviceDataMapTemp='{a=1}'.
     */
    public String toString() {
        return "GetEditPackageMenuScheduleOutput{" + "structure='" + structure +"'" + ", packageServiceList='" + packageServiceList +"'" + ", scheduleGroup='" + scheduleGroup +"'" + ", serviceDataMapTemp='" + serviceDataMapTemp +"'" + ", scheduleList='" + scheduleList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
