/*
 * Returns a structure identifier, a String success flag, a message and an untyped returnList. It
 * only holds values, with no link between the flag and the list.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBillingInfoTabsByCodeOutput {
    private String structure;
    /**
     * A String rather than a boolean, so readers must compare the exact text the producer writes.
     */
    private String isSuccess;
    private String message;
    /**
     * A raw List stored by reference, so its element type is unchecked. Null and empty are
     * separate states.
     */
    private List returnList;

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

    public void setReturnList(List returnList) {
        this.returnList = returnList;
    }

    public List getReturnList() {
        return returnList;
    }

    @Override
    public String toString() {
        return "GetBillingInfoTabsByCodeOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", returnList='" + returnList + '\'' +
                '}';
    }
}
