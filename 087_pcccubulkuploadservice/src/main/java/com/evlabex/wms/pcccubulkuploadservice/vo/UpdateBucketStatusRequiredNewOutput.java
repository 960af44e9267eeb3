/*
 * Holds a three-part result, a structure name, a success flag and a message, each with a plain
 * setter and getter.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateBucketStatusRequiredNewOutput {
    private String structure;
    /**
     * Success is held as a String rather than a boolean, so its possible values are whatever
     * callers set.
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
        // Every value is quoted, so a null isSuccess prints as isSuccess='null'.
        return "UpdateBucketStatusRequiredNewOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
