/*
 * Holds the result of the merge step: a status string, a message and the formatter list, with no
 * processing in between.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is the same raw List type and field name as in the input class. Nothing here copies the
     * input list into this field; whoever sets this field decides whether both classes share one
     * list.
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

    /**
     * message and isSuccess are independent strings; nothing here requires a message when
     * isSuccess is set.
     */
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

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MergeCCIDataWithIconForReportResultOutput{");
        b.append("structure='").append(structure).append('\'');
        b.append(", isSuccess='").append(isSuccess).append('\'');
        b.append(", message='").append(message).append('\'');
        b.append(", fileFormatterMap='").append(fileFormatterMap).append('\'');
        b.append('}');
        return b.toString();
    }
}
