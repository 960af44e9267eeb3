/*
 * Holds the arguments for merging package data with icons for a report. Only structure carries the
 * @Mandatory BASE mark. The setters accept any value, null included.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergePackageDatawithIconForReportResultInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * A success indicator kept as a String, so it is compared as text, not tested as a boolean.
     */
    private String submitSuccess;
    private List downloadList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSubmitSuccess(String submitSuccess) {
        this.submitSuccess = submitSuccess;
    }

    public String getSubmitSuccess() {
        return submitSuccess;
    }

    public void setDownloadList(List downloadList) {
        this.downloadList = downloadList;
    }

    public List getDownloadList() {
        return downloadList;
    }

    @Override
    public String toString() {
        // Prints the raw downloadList through its own toString inside quotes, for example
        // downloadList='[x]'.
        return "MergePackageDatawithIconForReportResultInput{" + "structure='" + structure + '\''+", " + "submitSuccess='" + submitSuccess + '\''+", " + "downloadList='" + downloadList + '\'' + '}';

    }
}
