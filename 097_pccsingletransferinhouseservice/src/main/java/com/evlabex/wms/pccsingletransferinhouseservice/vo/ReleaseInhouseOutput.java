/*
 * Carries the result of an in-house release: the structure name, a success flag and message as
 * text, and a posting reference number. Each sits behind a plain getter and setter with no
 * validation.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReleaseInhouseOutput {

    private String structure;
    /**
     * The flag is text, not a boolean, and stays null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * No link to isSuccess is enforced, so this object can hold a posting reference alongside any
     * flag value, or hold none at all.
     */
    private String postingRefNo;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setPostingRefNo(String postingRefNo) {
        this.postingRefNo = postingRefNo;
    }

    public String getPostingRefNo() {
        return this.postingRefNo;
    }



    @Override
    public String toString() {
        // Unset fields print as the word null inside quotes.
        return "ReleaseInhouseOutput{" +
                "structure='" + this.structure + '\'' +
                ", isSuccess='" + this.isSuccess + '\'' +
                ", message='" + this.message + '\'' +
                ", postingRefNo='" + this.postingRefNo + '\'' + '}';
    }
}
