/*
 * Holds what createDownloadDetailPTReport returns: a raw results list plus structure, isSuccess
 * and message strings.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateDownloadDetailPTReportOutput {
    private java.lang.String structure;
    /**
     * isSuccess is a String, so callers compare its text. No field has a default, so each stays
     * null until it is set.
     */
    private java.lang.String isSuccess;
    private java.lang.String message;
    /**
     * results is a raw List, so its element type is unchecked and readers must cast each entry.
     * The setter stores the reference it is given.
     */
    private java.util.List results;

    public void setStructure(java.lang.String structure) {
        this.structure = structure;
    }

    public java.lang.String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(java.lang.String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public java.lang.String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(java.lang.String message) {
        this.message = message;
    }

    public java.lang.String getMessage() {
        return this.message;
    }

    public void setResults(java.util.List results) {
        this.results = results;
    }

    public java.util.List getResults() {
        return this.results;
    }

    /**
     * Values print inside single quotes, so a null shows as 'null' and the list prints through its
     * own toString.
     */
    public java.lang.String toString() {
         return "CreateDownloadDetailPTReportOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", results='" + results + '\'' + '}';
    }
}
