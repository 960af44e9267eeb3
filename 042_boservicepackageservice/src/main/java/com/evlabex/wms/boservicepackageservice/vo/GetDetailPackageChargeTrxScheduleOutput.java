/*
 * Holds a structure string, a text status, a message and a raw list named scheduleChargeList. No
 * field is annotated, so any may be null, and each getter returns the value its setter last
 * stored.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageChargeTrxScheduleOutput {

    private String structure;
    /**
     * isSuccess is a String rather than a boolean, so callers compare text; this class sets no
     * allowed values for it.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List: the element type is set only by whoever fills it, so readers must cast each
     * element.
     */
    private List scheduleChargeList;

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

    public void setScheduleChargeList(List scheduleChargeList) {
        this.scheduleChargeList = scheduleChargeList;
    }

    public List getScheduleChargeList() {
        return scheduleChargeList;
    }

    @Override
    public String toString() {
        // scheduleChargeList prints in single quotes through its own toString; unset fields show
        // as 'null'.
        return "GetDetailPackageChargeTrxScheduleOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", scheduleChargeList='" + scheduleChargeList + '\'' +
                '}';
    }
}
