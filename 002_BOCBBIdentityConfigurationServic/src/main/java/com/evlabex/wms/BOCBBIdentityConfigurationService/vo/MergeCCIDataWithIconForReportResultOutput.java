/*
 * Returns a structure string, a success flag, a message and a raw list as call output; setters
 * store references unchanged, getters return them, and toString prints the four fields quoted.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 *  合并CCI数据与图标的输出
 */
@VO
public class MergeCCIDataWithIconForReportResultOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw List held by reference, not copied; toString embeds the list's own text, for example
     * fileFormatterMap='[a, b]' for an ArrayList of a and b.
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

    public void setFileFormatterMap(List fileFormatterMap) {
        this.fileFormatterMap = fileFormatterMap;
    }

    public List getFileFormatterMap() {
        return this.fileFormatterMap;
    }

    public String toString() {
        return "MergeCCIDataWithIconForReportResultOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", fileFormatterMap='" + fileFormatterMap + '\'' +
                '}';
    }
}
