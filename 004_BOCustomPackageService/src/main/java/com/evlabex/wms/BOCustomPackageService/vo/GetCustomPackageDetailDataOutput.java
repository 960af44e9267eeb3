/*
 * Returns custom package detail data as seven strings: structure, success, message, package code,
 * channel name, corporate display and package display. The class only stores and returns these
 * values, and every field stays null until its setter is called.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCustomPackageDetailDataOutput {
    private String structure;
    /**
     * Success is text rather than a boolean, so callers must compare its content, and null means
     * it was never set.
     */
    private String isSuccess;
    private String message;
    /**
     * The package code and the three name and display fields are independent strings, so no value
     * here is derived from another.
     */
    private String packageCode;
    private String channelName;
    private String corporateDisplay;
    private String packageDisplay;

    public GetCustomPackageDetailDataOutput() {
    }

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

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setCorporateDisplay(String corporateDisplay) {
        this.corporateDisplay = corporateDisplay;
    }

    public String getCorporateDisplay() {
        return corporateDisplay;
    }

    public void setPackageDisplay(String packageDisplay) {
        this.packageDisplay = packageDisplay;
    }

    public String getPackageDisplay() {
        return packageDisplay;
    }

    /**
     * Prints every field inside single quotes, so an unset field shows as 'null', and an empty
     * string shows as '' rather than being left out.
     */
    public String toString() {
        return "GetCustomPackageDetailDataOutput{structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", packageCode='" + packageCode + '\'' +
                ", channelName='" + channelName + '\'' +
                ", corporateDisplay='" + corporateDisplay + '\'' +
                ", packageDisplay='" + packageDisplay + '\'' +
                '}';
    }
}
