/*
 * Response holder pairing a raw list of standing instruction entries with a text success flag and
 * a message. The list reference is stored and handed back as is, so changes made through the
 * getter show up in this object.
 */
package com.evlabex.wms.pcccastandinginstruction.vo;

import com.rendato.component.ams.framework.annotation.VO;
import java.util.List;

@VO
public class GetStandingInstructionDataOutput {

    private List standingInstructionList;
    private String isSuccess;
    private String message;

    public void setStandingInstructionList(List standingInstructionList) {
        this.standingInstructionList = standingInstructionList;
    }

    public List getStandingInstructionList() {
        return standingInstructionList;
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
     * A null list prints as standingInstructionList='null'.
     */
    public String toString() {
        return "GetStandingInstructionDataOutput{" + "standingInstructionList='" + standingInstructionList + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
