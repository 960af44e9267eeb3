/*
 * Holds the outcome for zip download properties: the same filename and listContent fields as
 * SetDownloadPropertiesForZipInput, plus ext, isSuccess and message. The two classes share no
 * type, so values pass between them only through explicit getter-to-setter copies.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SetDownloadPropertiesForZipOutput {

    private String structure;

    /**
     * Kept apart from filename, and this class does not join the two. Any combined
     * name-plus-extension string is built by the reader.
     */
    private String ext;

    private String filename;

    /**
     * Raw List, and the setter stores the given reference. If it is the list from the input, both
     * objects share one list.
     */
    private List listContent;

    private String isSuccess;

    private String message;

    public SetDownloadPropertiesForZipOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getExt() {
        return ext;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }

    public void setListContent(List listContent) {
        this.listContent = listContent;
    }

    public List getListContent() {
        return listContent;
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

    @Override
    public String toString() {
        return "SetDownloadPropertiesForZipOutput{" +
            "structure='" + structure + '\'' +
            ", ext='" + ext + '\'' +
            ", filename='" + filename + '\'' +
            ", listContent='" + listContent + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
