/*
 * Holds the result of getConvertedCreateUpdateDisplay: two display strings, createdDateDisplay and
 * updatedDateDisplay, with the isSuccess and message strings. Unlike the other output classes
 * shown, it has no structure field, so its toString begins with createdDateDisplay.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetConvertedCreateUpdateDisplayOutput {

    /**
     * Both display values are Strings, unlike the Long dates held in the other value objects, and
     * this class applies no format to them.
     */
    private String createdDateDisplay;
    private String updatedDateDisplay;
    private String isSuccess;
    private String message;

    public void setCreatedDateDisplay(String createdDateDisplay) {
        this.createdDateDisplay = createdDateDisplay;
    }

    public String getCreatedDateDisplay() {
        return createdDateDisplay;
    }

    public void setUpdatedDateDisplay(String updatedDateDisplay) {
        this.updatedDateDisplay = updatedDateDisplay;
    }

    public String getUpdatedDateDisplay() {
        return updatedDateDisplay;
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

    public String toString() {
        return "GetConvertedCreateUpdateDisplayOutput{" + "createdDateDisplay='" + createdDateDisplay + '\'' + ", updatedDateDisplay='" + updatedDateDisplay + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
