/*
 * Holds the result of the service-hour detail lookup: the structure string, a success flag and
 * message both kept as String, and a raw list of service-hour entries. Fields are set one by one
 * through setters and read back through getters, with no checks.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageServiceHourOutput {
    private String structure;
    /**
     * A String, not a boolean, so callers compare its text rather than test it directly.
     */
    private String isSuccess;
    private String message;
    private List serviceHourList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setServiceHourList(List serviceHourList) {
        this.serviceHourList = serviceHourList;
    }

    public List getServiceHourList() {
        return serviceHourList;
    }

    @Override
    public String toString() {
        return "GetDetailPackageServiceHourOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", serviceHourList='" + serviceHourList + '\'' +
                '}';
    }
}
