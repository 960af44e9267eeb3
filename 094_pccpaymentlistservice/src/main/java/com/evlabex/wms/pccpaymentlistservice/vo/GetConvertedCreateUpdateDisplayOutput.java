/*
 * Returns display-ready text for creation and update details: two date strings, two user strings,
 * a text success flag and a message. Each field is a plain string with a setter and getter.
 * Nothing here formats dates or looks up users, so the strings are stored exactly as the caller
 * passes them.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetConvertedCreateUpdateDisplayOutput {
    /**
     * The date is kept as already-formatted text, not a date type, so no parsing or time-zone
     * handling happens in this class.
     */
    private String createdDateDisplay;
    private String updatedDateDisplay;
    /**
     * Creator and updater are likewise plain text, set from outside.
     */
    private String createdByDisplay;
    private String updatedByDisplay;
    private String isSuccess;
    private String message;

    /**
     * Default Constructor
     */
    public GetConvertedCreateUpdateDisplayOutput() {
    }

    /**
     * Accessors
     */
    public void setCreatedDateDisplay(String createdDateDisplay) {
        this.createdDateDisplay = createdDateDisplay;
    }

    public String getCreatedDateDisplay() {
        return this.createdDateDisplay;
    }

    public void setUpdatedDateDisplay(String updatedDateDisplay) {
        this.updatedDateDisplay = updatedDateDisplay;
    }

    public String getUpdatedDateDisplay() {
        return this.updatedDateDisplay;
    }

    public void setCreatedByDisplay(String createdByDisplay) {
        this.createdByDisplay = createdByDisplay;
    }

    public String getCreatedByDisplay() {
        return this.createdByDisplay;
    }

    public void setUpdatedByDisplay(String updatedByDisplay) {
        this.updatedByDisplay = updatedByDisplay;
    }

    public String getUpdatedByDisplay() {
        return this.updatedByDisplay;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // The six fields print in declaration order inside single quotes. Unset ones print as
        // 'null', for example createdDateDisplay='null'.
        StringBuffer str = new StringBuffer("GetConvertedCreateUpdateDisplayOutput{");
        str.append("createdDateDisplay='");
        str.append(createdDateDisplay);
        str.append("', ").append("updatedDateDisplay='");
        str.append(updatedDateDisplay);
        str.append("', ").append("createdByDisplay='");
        str.append(createdByDisplay);
        str.append("', ").append("updatedByDisplay='");
        str.append(updatedByDisplay);
        str.append("', ").append("isSuccess='");
        str.append(isSuccess);
        str.append("', ").append("message='");
        str.append(message);
        str.append("'}");
        return(str.toString());
    }

}
