/*
 * Holds a reply of four Strings: structure, isSuccess and message, plus channelCode. isSuccess is
 * text, not a boolean. toString quotes every field, so a null one prints as 'null'.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetPackageChannelOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * channelCode is set independently of isSuccess, and nothing here clears it.
     */
    private String channelCode;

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

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String toString() {
        return "GetPackageChannelOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', channelCode='" + channelCode + "'}";
    }

}
