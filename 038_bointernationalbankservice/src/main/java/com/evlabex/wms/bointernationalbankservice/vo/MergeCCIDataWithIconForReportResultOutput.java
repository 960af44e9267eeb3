/*
 * Returns the merged report result: structure, a String isSuccess, a message and the resulting
 * fileFormatterMap list, which uses the same List-typed field name as the matching input.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A raw List held by reference; if the input's list is passed straight through, both objects
     * share the same list.
     */
    private List fileFormatterMap;

    public MergeCCIDataWithIconForReportResultOutput() {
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

    public void setFileFormatterMap(List fileFormatterMap) {
        this.fileFormatterMap = fileFormatterMap;
    }

    public List getFileFormatterMap() {
        return fileFormatterMap;
    }

    /**
     * Values print in quotes, and nulls print as 'null'.
     */
    public String toString() {
        return "MergeCCIDataWithIconForReportResultOutput{" + "structure='" + structure +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + ", fileFormatterMap='" + fileFormatterMap + "'}";
    }
}
