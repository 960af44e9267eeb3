/*
 * Returns only a text success flag and a message with the structure string; no id or count field
 * is carried back.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteBucketOutput {

    private String structure;

    /**
     * A String flag, so callers compare its text rather than test a Boolean; it is null until set.
     */
    private String isSuccess;

    private String message;

        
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
    

    @Override
    public String toString() {
        return "DeleteBucketOutput{" + "structure='" + structure + "', " +
                    "isSuccess='" + isSuccess + "', message='" + message +"'}";

    }
}
