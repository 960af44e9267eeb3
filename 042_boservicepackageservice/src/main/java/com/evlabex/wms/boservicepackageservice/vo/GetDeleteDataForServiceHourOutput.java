/*
 * Holds a structure string, a status string, a message and one raw list named
 * deleteServiceHourList. Nothing is marked mandatory, and each getter returns exactly the
 * reference or string its setter last received, or null if that setter was never called.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDeleteDataForServiceHourOutput {

    private String structure;
    /**
     * Status is kept as free text rather than a boolean; this class does not restrict its values.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List, so its element type is set only by whoever fills it.
     */
    private List deleteServiceHourList;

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

    public void setDeleteServiceHourList(List deleteServiceHourList) {
        this.deleteServiceHourList = deleteServiceHourList;
    }

    public List getDeleteServiceHourList() {
        return deleteServiceHourList;
    }

    @Override
    public String toString() {
        // The list is printed in single quotes through its own toString; an unset field shows as
        // 'null'.
        return "GetDeleteDataForServiceHourOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", deleteServiceHourList='" + deleteServiceHourList + '\'' +
                '}';
    }
}
