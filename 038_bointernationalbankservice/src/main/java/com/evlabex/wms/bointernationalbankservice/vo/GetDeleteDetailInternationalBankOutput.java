/*
 * Holds one international bank record flattened into separate fields, alongside the structure echo
 * and an isSuccess and message pair. Country and national organisation directory each come as both
 * a code and a name. The record's own key is returned as internationalBankId. All values are
 * Strings except isActive, which is a nullable Boolean. Every field starts null and is filled only
 * through its setter.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDeleteDetailInternationalBankOutput {

    private String structure;
    private String isSuccess;
    private String message;
    private String swiftCode;
    private String clearingCode;
    private String bankName;
    /**
     * Code and name for the directory are separate fields with no link enforced here, so code that
     * sets one must set the other to keep them consistent.
     */
    private String nationOrgDirectoryCode;
    private String nationOrgDirectoryName;
    private String nationalOrgCode;
    /**
     * Country is split into code and name the same way, and the two are filled independently.
     */
    private String countryCode;
    private String countryName;
    /**
     * Nullable Boolean; testing it directly in a condition when it is null throws
     * NullPointerException.
     */
    private Boolean isActive;
    private String bankCity;
    /**
     * Typed as String, like internationalBankId on GetDeleteDetailInternationalBankInput, so the
     * two can be compared with equals.
     */
    private String internationalBankId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    public void setNationOrgDirectoryCode(String nationOrgDirectoryCode) {
        this.nationOrgDirectoryCode = nationOrgDirectoryCode;
    }

    public String getNationOrgDirectoryCode() {
        return this.nationOrgDirectoryCode;
    }

    public void setNationOrgDirectoryName(String nationOrgDirectoryName) {
        this.nationOrgDirectoryName = nationOrgDirectoryName;
    }

    public String getNationOrgDirectoryName() {
        return this.nationOrgDirectoryName;
    }

    public void setNationalOrgCode(String nationalOrgCode) {
        this.nationalOrgCode = nationalOrgCode;
    }

    public String getNationalOrgCode() {
        return this.nationalOrgCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankCity() {
        return this.bankCity;
    }

    public void setInternationalBankId(String internationalBankId) {
        this.internationalBankId = internationalBankId;
    }

    public String getInternationalBankId() {
        return this.internationalBankId;
    }

    /**
     * Prints all fourteen fields in declaration order, each quoted. A null shows as 'null', and
     * isActive shows as 'true', 'false' or 'null'.
     */
    public String toString() {
        return "GetDeleteDetailInternationalBankOutput{" + "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " + "message='" + message + "', " +
            "swiftCode='" + swiftCode + "', " + "clearingCode='" + clearingCode + "', " +
            "bankName='" + bankName + "', " + "nationOrgDirectoryCode='" + nationOrgDirectoryCode +
            "', " + "nationOrgDirectoryName='" + nationOrgDirectoryName + "', " +
            "nationalOrgCode='" + nationalOrgCode + "', " + "countryCode='" + countryCode + "', " +
            "countryName='" + countryName + "', " + "isActive='" + isActive + "', " +
            "bankCity='" + bankCity + "', " + "internationalBankId='" + internationalBankId + "'}";
    }

}
