/*
 * Holds the result of the tax-code report: a string success flag, a message, the structure name
 * and an untyped list held under the name packageDownload.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataTaxCodeReportOutput {

    private String structure;
    private String isSuccess;

    private String message;

    /**
     * A raw List stored and returned by reference, so its contents are whatever the caller of
     * setPackageDownload supplies.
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

    /**
     * Prints the four fields in declaration order, each in single quotes, so an empty ArrayList
     * shows as packageDownload='[]'.
     */
    @Override
    public String toString() {
        return "GetDataTaxCodeReportOutput{" +
            "structure='" + structure + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            ", packageDownload='" + packageDownload + "'" +
            '}';
    }
}
