/*
 * Returns the outcome of the icon merge for a report: a structure code, a text status, a message
 * and a raw download list. Getters and setters pass the stored references through unchanged, so
 * the list is shared with whoever set it.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergePackageDatawithIconForReportResultOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List: elements are unchecked at compile time and are read as Object.
     */
    private List downloadList;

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

    public void setDownloadList(List downloadList) {
        this.downloadList = downloadList;
    }

    public List getDownloadList() {
        return downloadList;
    }

    @Override
    public String toString() {
        // Unset fields print as 'null'; an empty downloadList prints as downloadList='[]'.
        return "MergePackageDatawithIconForReportResultOutput{" + "structure='" + structure + '\''+", " + "isSuccess='" + isSuccess + '\''+", " + "message='" + message + '\''+", " + "downloadList='" + downloadList + '\'' + '}';

    }
}
