/*
 * Returns the merged report data as a fileFormatterMap list together with structure, a String
 * success flag and a message. Every field is stored and returned unchanged.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Has the same raw List type as the input's fileFormatterMap, so a list read from one object
     * can be set on the other without conversion.
     */
    private List fileFormatterMap;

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
     * Prints each field in single quotes, with the list rendered through its own toString and a
     * null shown as 'null'.
     */
    public String toString() {
        return "MergeCCIDataWithIconForReportResultOutput{"
            + "structure='" + structure + '\''
            + ", isSuccess='" + isSuccess + '\''
            + ", message='" + message + '\''
            + ", fileFormatterMap='" + fileFormatterMap + '\''
            + '}';
    }
}
