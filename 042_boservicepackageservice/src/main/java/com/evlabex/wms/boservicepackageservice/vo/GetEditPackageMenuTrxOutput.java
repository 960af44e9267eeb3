/*
 * Carries the edit-menu result back to the caller: the structure string, package-service and group
 * lists, a raw map, a service list, and a success flag with a message. Every field starts null and
 * stays null unless its setter is called. Setters take references as given without checks, so
 * readers must handle null for any field the producer leaves unset. The tempServiceTypeData and
 * serviceList fields match the input class in name and type.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetEditPackageMenuTrxOutput {

    private String structure;
    private List packageServiceList;
    private List serviceGroup;
    private Map tempServiceTypeData;
    private List serviceList;
    /**
     * isSuccess is a String rather than a boolean. Its values are whatever the producer writes,
     * since this class neither defines nor checks them.
     */
    private String isSuccess;
    private String message;

    public GetEditPackageMenuTrxOutput() {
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

    public void setServiceGroup(List serviceGroup) {
        this.serviceGroup = serviceGroup;
    }

    public List getServiceGroup() {
        return serviceGroup;
    }

    public void setTempServiceTypeData(Map tempServiceTypeData) {
        this.tempServiceTypeData = tempServiceTypeData;
    }

    public Map getTempServiceTypeData() {
        return tempServiceTypeData;
    }

    public void setServiceList(List serviceList) {
        this.serviceList = serviceList;
    }

    public List getServiceList() {
        return serviceList;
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
     * Prints every field in declaration order inside single quotes. An unset message appears as
     * message='null', not as an empty string.
     */
    public String toString() {
        return "GetEditPackageMenuTrxOutput{" + "structure='" + structure +"'" + ", packageServiceList='" + packageServiceList +"'" + ", serviceGroup='" + serviceGroup +"'" + ", tempServiceTypeData='" + tempServiceTypeData +"'" + ", serviceList='" + serviceList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
