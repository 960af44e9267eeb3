/*
 * Returns the result of a package listing download: a structure string, a success string, a
 * message, and the listed packages as a raw List. Every field starts null and holds only what its
 * setter was last given.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadListingCustomPackageOutput {
    private String structure;
    /**
     * The success value is free text, so any string, including null, can be stored.
     */
    private String isSuccess;
    private String message;
    /**
     * Uses the raw List type, so each element comes back as Object and must be cast by the reader;
     * the getter returns the stored list itself.
     */
    private List packageListQuery;

    public DownloadListingCustomPackageOutput() {
    }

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

    public void setPackageListQuery(List packageListQuery) {
        this.packageListQuery = packageListQuery;
    }

    public List getPackageListQuery() {
        return packageListQuery;
    }

    public String toString() {
        return "DownloadListingCustomPackageOutput{structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", packageListQuery='" + packageListQuery + '\'' +
                '}';
    }
}
