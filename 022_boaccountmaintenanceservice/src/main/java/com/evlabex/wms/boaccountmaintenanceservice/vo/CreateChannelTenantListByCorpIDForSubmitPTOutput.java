/*
 * Result holder with a structure string, a raw list of returned entries, a success flag kept as
 * text, and a message. No field is marked @Mandatory, and the accessors only store and return the
 * given references.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateChannelTenantListByCorpIDForSubmitPTOutput {
    private String structure;
    /**
     * Raw List with no element type, so readers must cast each element they take out.
     */
    private List returnList;
    /**
     * A String rather than a boolean, so any text can be stored and nothing here parses it.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setReturnList(List returnList) {
        this.returnList = returnList;
    }

    public List getReturnList() {
        return returnList;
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

    @Override
    public String toString() {
        // Fields print in declaration order, each quoted; the list prints through its own
        // toString, and a null field prints as 'null'.
        return "CreateChannelTenantListByCorpIDForSubmitPTOutput{" +
            "structure='" + structure + '\'' +
            ", returnList='" + returnList + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
