/*
 * Holds the result of a release call as four Strings: the structure, a text success flag, a
 * message and a posting reference number. Every field stays null until its setter runs, and
 * toString lists all four in declaration order.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReleaseInternationalOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Stored as a String, so a reference that looks numeric keeps any leading zeros and formatting
     * exactly as set.
     */
    private String postingRefNo;

    public ReleaseInternationalOutput() {
    }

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

    /**
     * An unset field prints in quotes as well, so a reply without a reference renders
     * postingRefNo='null'.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReleaseInternationalOutput{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", isSuccess='").append(this.isSuccess).append('\'');
        sb.append(", message='").append(this.message).append('\'');
        sb.append(", postingRefNo='").append(this.postingRefNo).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
