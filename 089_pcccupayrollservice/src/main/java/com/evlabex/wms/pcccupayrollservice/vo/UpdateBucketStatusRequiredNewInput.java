/*
 * Carries the request values for one bucket-status update call as a plain mutable bean. Callers
 * fill it with setters and read it back with getters, and the class itself does no validation or
 * conversion. Three of its four fields carry the BASE mandatory marker; message does not.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateBucketStatusRequiredNewInput {

    @Mandatory ("BASE")
    private String                            structure;
    private String                            message;
    @Mandatory ("BASE")
    private Map                               additionalData;
    @Mandatory ("BASE")
    private String                            fileUploadId;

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

    public String toString() {
        return "UpdateBucketStatusRequiredNewInput{" + "structure='" + structure + '\'' +
               ", message='" + message + '\'' +
               ", additionalData='" + additionalData + '\'' +
               ", fileUploadId='" + fileUploadId + '\'' + '}';
      }
}
