/*
 * Returns a structure identifier, a String success flag, a message and an untyped list named
 * newCharges. It holds values only, with no link between the flag and the list.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DeleteChargeBillingOutput {
    private String structure;
    /**
     * Any text is accepted, and nothing ties this flag to whether newCharges or message is set.
     */
    private String isSuccess;
    private String message;
    /**
     * A raw List stored by reference. Null and an empty list are distinct states the caller must
     * tell apart.
     */
    private List newCharges;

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

    public void setNewCharges(List newCharges) {
        this.newCharges = newCharges;
    }

    public List getNewCharges() {
        return newCharges;
    }

    @Override
    public String toString() {
        return "DeleteChargeBillingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", newCharges='" + newCharges + '\'' +
                '}';
    }
}
