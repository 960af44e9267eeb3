/*
 * Returns the result of a package lookup by channel: structure, success and message strings, a
 * package code, a display string and a raw data List. The class has no logic, and nothing here
 * ties the single code and display values to the entries in the list.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCorporatePackageByChannelOutput {
    private String structure;
    /**
     * Success is free text, so any value, including null, can be stored.
     */
    private String isSuccess;
    private String message;
    /**
     * The package code and display string are separate fields, so setting one leaves the other
     * unchanged.
     */
    private String packageCode;
    private String packageDisplay;
    /**
     * Raw List, so elements are untyped and readers must cast them; the stored reference is handed
     * out unchanged.
     */
    private List data;

    public GetCorporatePackageByChannelOutput() {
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

    public void setPackageDisplay(String packageDisplay) {
        this.packageDisplay = packageDisplay;
    }

    public String getPackageDisplay() {
        return packageDisplay;
    }

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
        return data;
    }

    public String toString() {
        return "GetCorporatePackageByChannelOutput{structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", packageCode='" + packageCode + '\'' +
                ", packageDisplay='" + packageDisplay + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
