/*
 * Result holder with isSuccess and message strings and a raw list named fileFormatterList, each
 * with a setter and getter that pass the reference through, plus a toString.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateAllReportPendingTaskOutput {

    private String isSuccess;

    private String message;

    /**
     * No element type is declared, so callers must cast each element they read; a mismatched cast
     * fails only at that point, with a ClassCastException.
     */
    private List fileFormatterList;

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

    public void setFileFormatterList(List fileFormatterList) {
        this.fileFormatterList = fileFormatterList;
    }

    public List getFileFormatterList() {
        return this.fileFormatterList;
    }

    public String toString() {
        return "CreateAllReportPendingTaskOutput{isSuccess='" + isSuccess + "', message='" + message
                + "', fileFormatterList='" + fileFormatterList + "'}";
    }


}
