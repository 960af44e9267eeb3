/*
 * Holds the reply to a file-formatter lookup: a structure tag, a success flag kept as a String, a
 * message and the formatter id as a String.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetFileFormatterFileTransactionOutput {
    private String structure;
    /**
     * Text rather than a boolean, so readers compare strings instead of testing a flag.
     */
    private String isSuccess;
    private String message;
    /**
     * A String id; an unset value stays null and toString then prints fileFormatterId='null'.
     */
    private String fileFormatterId;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setIsSuccess(String isSuccess) {
        this.isSuccess=isSuccess;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setMessage(String message) {
        this.message=message;
    }
    public String getMessage() {
        return message;
    }
    public void setFileFormatterId(String fileFormatterId) {
        this.fileFormatterId=fileFormatterId;
    }
    public String getFileFormatterId() {
        return fileFormatterId;
    }
    @Override
    public String toString() { 
        return "GetFileFormatterFileTransactionOutput{" + "structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', fileFormatterId='" + fileFormatterId + "'}"; 
    }
}
