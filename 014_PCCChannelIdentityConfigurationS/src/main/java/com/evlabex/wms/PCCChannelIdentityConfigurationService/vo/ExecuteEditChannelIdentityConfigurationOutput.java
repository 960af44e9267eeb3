/*
 * Carries the reply to an edit of channel identity settings. Its structure, its text success
 * indicator and its message are stored and returned unchanged through getter and setter pairs, and
 * toString quotes all three.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteEditChannelIdentityConfigurationOutput {

    private String structure;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Kept as a String, so the value is never checked or normalised and null stays null.
     */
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

    @Override
    public String toString() {
        return "ExecuteEditChannelIdentityConfigurationOutput{structure='" + this.structure + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + '}';
    }

}
