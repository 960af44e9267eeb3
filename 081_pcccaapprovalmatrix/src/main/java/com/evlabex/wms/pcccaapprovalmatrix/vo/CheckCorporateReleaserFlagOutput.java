/*
 * Result bean for a check call: the usual structure, isSuccess and message strings plus a Boolean
 * releaserFlag, all held in mutable fields.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckCorporateReleaserFlagOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * releaserFlag is a Boolean wrapper, so it may be null, and unboxing it into a boolean, as in
     * an if test, then throws NullPointerException.
     */
    private Boolean releaserFlag;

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

    public void setReleaserFlag(Boolean releaserFlag) {
        this.releaserFlag = releaserFlag;
    }

    public Boolean getReleaserFlag() {
        return releaserFlag;
    }

    /**
     * The flag is printed inside single quotes like the strings, so true shows as
     * releaserFlag='true'.
     */
    public String toString() {
        return "CheckCorporateReleaserFlagOutput{" +
        "structure='" + structure + '\'' + 
        ", isSuccess='" + isSuccess + '\'' + 
        ", message='" + message + '\'' + 
        ", releaserFlag='" + releaserFlag + '\'' + 
        '}';
    }

}
