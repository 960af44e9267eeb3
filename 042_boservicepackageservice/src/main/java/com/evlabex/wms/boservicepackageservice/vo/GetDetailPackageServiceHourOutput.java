/*
 * Holds a structure string, a text status, a message and a raw list named serviceHourList. No
 * field is annotated, so any may be null, and the getters return exactly what the setters stored.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageServiceHourOutput {

    private String structure;
    /**
     * isSuccess is a String rather than a boolean; this class sets no allowed values for it.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List, so its element type is set only by whoever fills it, and readers must cast each
     * element.
     */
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
        // serviceHourList prints in single quotes through its own toString; unset fields show as
        // 'null'.
        return "GetDetailPackageServiceHourOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", serviceHourList='" + serviceHourList + '\'' +
                '}';
    }
}
