/*
 * Holds a currency report result as a raw packageDownload list, together with the structure value,
 * a text success flag and a message, with plain accessors and toString.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchCurrencyCOTReportOutput {
    private String structure;
    /**
     * Raw List; the element type is not fixed here, and the getter returns the list the setter
     * stored.
     */
    private List packageDownload;
    /**
     * The success flag is a String and stays null until set.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPackageDownload(List packageDownload) {
        this.packageDownload = packageDownload;
    }

    public List getPackageDownload() {
        return packageDownload;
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

    public String toString() {
        return "SearchCurrencyCOTReportOutput{" + "structure='" + structure + "', packageDownload='" +
                packageDownload + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
    }

}
