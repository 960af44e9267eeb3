/*
 * Reply to a setup-report request, carrying a structure, a text success indicator, a message, and
 * a raw list named packageDownload whose element type the class leaves open. Each accessor stores
 * or returns the reference without copying it.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchProductHoldingSetupReportOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Stays null when it is never set, so callers reading it cannot count on getting an empty
     * list.
     */
    private List packageDownload;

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

    public void setPackageDownload(List packageDownload)
    {
        this.packageDownload = packageDownload;
    }

    public List getPackageDownload() {
        return packageDownload;
    }

    @Override
    public String toString() {
        // An empty list prints as packageDownload='[]' and an unset one as packageDownload='null'.
        return "SearchProductHoldingSetupReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", packageDownload='" + packageDownload + '\'' +
                '}';
    }
}
