/*
 * Holds a structure string, a text status, a raw list named chargeNonFinList and a message. Unlike
 * the sibling output classes, the list is declared before message, and both the declaration order
 * and toString keep that order.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageChargeTrxNonFinOutput {

    private String structure;
    /**
     * isSuccess is free text rather than a boolean; this class does not restrict its values.
     */
    private String isSuccess;
    /**
     * Raw List: the class fixes no element type, and the stored reference is whatever the setter
     * received.
     */
    private List chargeNonFinList;
    private String message;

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

    public void setChargeNonFinList(List chargeNonFinList) {
        this.chargeNonFinList = chargeNonFinList;
    }

    public List getChargeNonFinList() {
        return chargeNonFinList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, so chargeNonFinList comes before message; values are
        // quoted, and nulls show as 'null'.
        return "GetDetailPackageChargeTrxNonFinOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", chargeNonFinList='" + chargeNonFinList + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
