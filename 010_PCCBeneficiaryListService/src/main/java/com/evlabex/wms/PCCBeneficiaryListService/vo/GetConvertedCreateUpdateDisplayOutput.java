/*
 * Holds display strings for a created and an updated date together with a success flag and
 * message, all as plain Strings. It has no structure field, so nothing in this reply echoes a
 * structure name back to the caller.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetConvertedCreateUpdateDisplayOutput {
    /**
     * Already formatted text rather than a date type, so nothing is converted when it is read.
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


    /**
     * Concatenates the four fields in declaration order, each in quotes.
     */
    @Override
    public String toString() {
        return "GetConvertedCreateUpdateDisplayOutput" + "{" + "createdDateDisplay='" + createdDateDisplay + '\'' +
            ", updatedDateDisplay='" + updatedDateDisplay + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" +
            message + '\'' + '}';
    }
}
