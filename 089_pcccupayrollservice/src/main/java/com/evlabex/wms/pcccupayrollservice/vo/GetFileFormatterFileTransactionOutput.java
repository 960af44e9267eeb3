/*
 * Holds a formatter id as a string, beside a structure string, a success flag kept as a string and
 * a message. Nothing here ties the fields together, so the id can be null whatever isSuccess says.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetFileFormatterFileTransactionOutput {
	
	private String structure;
    private String isSuccess;
    private String message;
    /**
     * Plain String, so an id of any form passes through unchanged and a missing id is simply null.
     */
    private String fileFormatterId;
    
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
    
    public void setFileFormatterId(String fileFormatterId) {
        this.fileFormatterId = fileFormatterId;
    }

    public String getFileFormatterId() {
        return fileFormatterId;
    }
    
    /**
     * Fields print in declaration order, each in single quotes, with null shown as 'null'.
     */
    public String toString() {
        return "GetFileFormatterFileTransactionOutput{" + 
        		"structure='" + structure + "'" + 
        		", isSuccess='" + isSuccess + "'" + 
        		", message='" + message + "'" +
        		", fileFormatterId='" + fileFormatterId + "'" + 
        		"}";
    }
}
