/*
 * Carries the merge step's result: the structure value, a text success flag and message, plus a
 * plane string and a raw List. No field is annotated, and each accessor only stores or returns the
 * reference.
 */
package com.evlabex.wms.pccunlockhardtokenservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultOutput {

    private String structure;
    private String isSuccess;
    private String message;

    private String plane;
    /**
     * The setter keeps the caller's List instance, so a later change to that list is seen through
     * getFileFormatterMap.
     */
    private List fileFormatterMap;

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

    public void setPlane(String plane) {
        this.plane = plane;
    }

    public String getPlane() {
        return this.plane;
    }

    public void setFileFormatterMap(List fileFormatterMap) {
        this.fileFormatterMap = fileFormatterMap;
    }

    public List getFileFormatterMap() {
        return this.fileFormatterMap;
    }

    @Override
    public String toString() {
        // Builds one line holding every field; an unset List prints as fileFormatterMap='null'.
        String s = "MergeCCIDataWithIconForReportResultOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message
                + '\'' + ", plane='" + plane + '\'' + ", fileFormatterMap='" + fileFormatterMap + '\'' + '}';
        return s;
    }

}
