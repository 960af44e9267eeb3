/*
 * Carries the filter values for a package listing download: a structure string, a channel code, a
 * raw tenant list, three header strings, a corporate id and a package code. The class only stores
 * and returns these values, and nothing here checks that they are consistent with one another.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadListingCustomPackageInput {
    @Mandatory(value="BASE")
    private String structure;
    private String channelCode;
    /**
     * Uses the raw List type, so elements are untyped Object, and a reader must cast each one to
     * whatever the filling code put in.
     */
    private List channelTenantList;
    /**
     * The three header fields are plain strings; none of them is parsed or checked here.
     */
    private String channelHeader;
    private String customerHeader;
    private String packageHeader;
    private String corporateId;
    private String packageCode;

    public DownloadListingCustomPackageInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Stores the caller's list reference, so any later change to that list also changes this
     * input.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setChannelHeader(String channelHeader) {
        this.channelHeader = channelHeader;
    }

    public String getChannelHeader() {
        return channelHeader;
    }

    public void setCustomerHeader(String customerHeader) {
        this.customerHeader = customerHeader;
    }

    public String getCustomerHeader() {
        return customerHeader;
    }

    public void setPackageHeader(String packageHeader) {
        this.packageHeader = packageHeader;
    }

    public String getPackageHeader() {
        return packageHeader;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    /**
     * Prints every field in single quotes, so a null field appears as 'null' and cannot be told
     * apart from the text null.
     */
    public String toString() {
        return "DownloadListingCustomPackageInput{structure='" + structure + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelHeader='" + channelHeader + '\'' +
                ", customerHeader='" + customerHeader + '\'' +
                ", packageHeader='" + packageHeader + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", packageCode='" + packageCode + '\'' +
                '}';
    }
}
