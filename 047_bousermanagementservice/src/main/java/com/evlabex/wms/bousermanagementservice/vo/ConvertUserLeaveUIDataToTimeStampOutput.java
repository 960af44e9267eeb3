/*
 * Carries the result of the leave-data conversion: a structure string, a success flag and a
 * message, and the converted entries as a raw List.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertUserLeaveUIDataToTimeStampOutput {
    private String structure;
    /**
     * Success is held as a String rather than a boolean, so callers compare text; it stays null
     * until the setter is called.
     */
    private String isSuccess;
    private String message;
    private List convertedUserLeaveData;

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

    public void setConvertedUserLeaveData(List convertedUserLeaveData) {
        this.convertedUserLeaveData = convertedUserLeaveData;
    }

    public List getConvertedUserLeaveData() {
        return convertedUserLeaveData;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, the list included, and a field never set prints
        // as 'null' through string concatenation.
        return "ConvertUserLeaveUIDataToTimeStampOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", convertedUserLeaveData='" + convertedUserLeaveData + '\'' +
            '}';
    }
}
