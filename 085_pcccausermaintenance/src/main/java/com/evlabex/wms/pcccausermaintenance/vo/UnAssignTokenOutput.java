/*
 * Returns two separate status strings, isSuccess and isSuccessUnAssign, plus a message and the
 * structure. Neither status is set from the other, so they can disagree.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UnAssignTokenOutput {
    private String structure;
    /**
     * This field is kept apart from isSuccess. It starts null and holds whatever text its setter
     * receives, because it is not a boolean and no fixed set of values is enforced here.
     */
    private String isSuccessUnAssign;
    private String message;
    private String isSuccess;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccessUnAssign(String isSuccessUnAssign) {
        this.isSuccessUnAssign = isSuccessUnAssign;
    }

    public String getIsSuccessUnAssign() {
        return isSuccessUnAssign;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    @Override
    public String toString() {
        return "UnAssignTokenOutput{" + "structure='" + structure + '\'' + ", isSuccessUnAssign='" +
               isSuccessUnAssign + '\'' + ", message='" + message + '\'' + ", isSuccess='" + isSuccess + '\'' + '}';
    }
}
