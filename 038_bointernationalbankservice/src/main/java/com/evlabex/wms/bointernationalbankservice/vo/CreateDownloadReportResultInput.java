/*
 * Carries one international bank record in display form for createDownloadReportResult, together
 * with page title and icon text for the report. Only structure bears @Mandatory with value BASE,
 * so every record field is optional. Unlike GetDeleteDetailInternationalBankOutput, country and
 * directory appear only by name (countryName, nationOrgDirectoryName) and not by code. Audit
 * fields for who created and updated the record and when are added. Every value is held as given,
 * with no conversion or checking in this class.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateDownloadReportResultInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Free text passed with the record; the output VO also has an iconMessage field, but nothing
     * in this class links the two.
     */
    private String iconMessage;
    private String swiftCode;
    private String clearingCode;
    private String bankName;
    private String nationalOrgCode;
    private String bankCity;
    private String countryName;
    private String remark;
    /**
     * isActive is the only Boolean here and may be null. Reading it as a plain boolean without a
     * null check throws NullPointerException, and toString prints it as 'true', 'false' or 'null'.
     */
    private Boolean isActive;
    private String createdBy;
    /**
     * Created and updated dates are held as Strings, so their format is whatever the caller
     * supplies; nothing here parses or checks them.
     */
    private String createdDate;
    private String updatedBy;
    private String updatedDate;
    private String pageTitle;
    /**
     * isResult is a String flag, not a Boolean, so its accepted values are fixed outside this
     * class.
     */
    private String isResult;
    /**
     * This has the same name as the field on GetDeleteDetailInternationalBankOutput, so a detail
     * record's directory name can be copied across under one property name.
     */
    private String nationOrgDirectoryName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return this.iconMessage;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getSwiftCode() {
        return this.swiftCode;
    }

    public void setClearingCode(String clearingCode) {
        this.clearingCode = clearingCode;
    }

    public String getClearingCode() {
        return this.clearingCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return this.bankName;
    }

    public void setNationalOrgCode(String nationalOrgCode) {
        this.nationalOrgCode = nationalOrgCode;
    }

    public String getNationalOrgCode() {
        return this.nationalOrgCode;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankCity() {
        return this.bankCity;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getUpdatedDate() {
        return this.updatedDate;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public void setIsResult(String isResult) {
        this.isResult = isResult;
    }

    public String getIsResult() {
        return this.isResult;
    }

    public void setNationOrgDirectoryName(String nationOrgDirectoryName) {
        this.nationOrgDirectoryName = nationOrgDirectoryName;
    }

    public String getNationOrgDirectoryName() {
        return this.nationOrgDirectoryName;
    }

    /**
     * Lists all seventeen fields in declaration order, each quoted. For example, with only
     * structure X and isActive true set, it begins CreateDownloadReportResultInput{structure='X',
     * iconMessage='null', and later shows isActive='true'.
     */
    public String toString() {
        return "CreateDownloadReportResultInput{" + "structure='" + structure + "', " +
            "iconMessage='" + iconMessage + "', " + "swiftCode='" + swiftCode + "', " +
            "clearingCode='" + clearingCode + "', " + "bankName='" + bankName + "', " +
            "nationalOrgCode='" + nationalOrgCode + "', " + "bankCity='" + bankCity + "', " +
            "countryName='" + countryName + "', " + "remark='" + remark + "', " + "isActive='" +
            isActive + "', " + "createdBy='" + createdBy + "', " + "createdDate='" + createdDate +
            "', " + "updatedBy='" + updatedBy + "', " + "updatedDate='" + updatedDate + "', " +
            "pageTitle='" + pageTitle + "', " + "isResult='" + isResult + "', " +
            "nationOrgDirectoryName='" + nationOrgDirectoryName + "'}";
    }

}
