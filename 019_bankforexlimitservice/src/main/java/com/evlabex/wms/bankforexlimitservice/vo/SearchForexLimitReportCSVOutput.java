/*
 * Returns the outcome of a CSV forex limit report request: structure, a success flag and message
 * as strings, and a packageDownload list, with no logic beyond storing and returning these values.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchForexLimitReportCSVOutput {
    private String structure;
    /**
     * A String, not a boolean, so callers read it as text.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List with unchecked elements; the getter returns the stored instance itself, so the
     * caller shares it.
     */
    private List packageDownload;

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

    public void setPackageDownload(List packageDownload) {
        this.packageDownload = packageDownload;
    }


    public List getPackageDownload() {
        return this.packageDownload;
    }

    @Override
    public String toString() {
        return "SearchForexLimitReportCSVOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", packageDownload='" + packageDownload + '\'' +
                '}';
    }
}
