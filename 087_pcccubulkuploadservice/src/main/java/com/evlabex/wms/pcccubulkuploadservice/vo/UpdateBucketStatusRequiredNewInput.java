/*
 * Holds the arguments of a request as a plain bean with a setter and getter per field. There are
 * five fields: a structure name, an optional message, a map of additional data, an upload id and a
 * menu. Four are marked @Mandatory("BASE"), and toString prints all five for logging.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateBucketStatusRequiredNewInput {
    @Mandatory("BASE")
    private String structure;
    private String message;
    @Mandatory("BASE")
    private Map additionalData;
    @Mandatory("BASE")
    private String fileUploadId;
    @Mandatory("BASE")
    private String menu;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stores the caller's map reference itself, not a copy, so later changes to that map show
     * through getAdditionalData.
     */
    public void setAdditionalData(Map additionalData) {
        this.additionalData = additionalData;
    }

    public Map getAdditionalData() {
        return additionalData;
    }

    public void setFileUploadId(String fileUploadId) {
        this.fileUploadId = fileUploadId;
    }

    public String getFileUploadId() {
        return fileUploadId;
    }

    public void setMenu(String menu) { this.menu = menu; }

    public String getMenu() { return menu;}

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null and wraps every value, the
        // map included, in single quotes. For example, menu "X" with a null message gives menu='X'
        // and message='null'.
        return "UpdateBucketStatusRequiredNewInput{" +
                "structure='" + structure + '\'' +
                ", message='" + message + '\'' +
                ", additionalData='" + additionalData + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                ", menu='" + menu + '\'' +
                '}';
    }
}
