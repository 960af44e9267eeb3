/*
 * Holds the reply to a download-result report request as a plain bean with getter and setter
 * pairs. It carries the structure string, a success indicator kept as text, a raw list of returned
 * file formatters and a message. All four fields are stored and returned unchanged.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateDownloadResultSubmitReportOutput {

    private String structure;

    /**
     * A String rather than a boolean, so callers compare text. Null, empty and any other spelling
     * are all stored as given.
     */
    private String isSuccess;

    private List returnFileFormatterList;

    private String message;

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

    public void setReturnFileFormatterList(List returnFileFormatterList) {
        this.returnFileFormatterList = returnFileFormatterList;
    }

    public List getReturnFileFormatterList() {
        return this.returnFileFormatterList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // A null isSuccess appears here as isSuccess='null', the same as the text null.
        return "CreateDownloadResultSubmitReportOutput{structure='" + this.structure + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", returnFileFormatterList='" + this.returnFileFormatterList + '\'' + ", message='" + this.message + '\'' + '}';
    }

}
