/*
 * Holds a structure string, a text status, a message and a raw list named trxChargeList. No field
 * is annotated, so any may be null, and each getter returns the reference its setter stored.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageChargeTrxFinOutput {

    private String structure;
    /**
     * isSuccess is a String rather than a boolean, so callers compare text; this class sets no
     * allowed values for it.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List, so its element type is set only by whoever fills it.
     */
    private List trxChargeList;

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

    public void setTrxChargeList(List trxChargeList) {
        this.trxChargeList = trxChargeList;
    }

    public List getTrxChargeList() {
        return trxChargeList;
    }

    @Override
    public String toString() {
        // trxChargeList prints in single quotes through its own toString, and null fields show as
        // 'null'.
        return "GetDetailPackageChargeTrxFinOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", trxChargeList='" + trxChargeList + '\'' +
                '}';
    }
}
