/*
 * Collects the criteria of an international bank search with no paging. It has the same six
 * optional string filters as the paged search input (swiftCode, bankName, nationalOrgDirectory,
 * nationalOrgCode, country and clearingCode) but no currentPage or pageSize. Only structure is
 * marked @Mandatory with the BASE value, so every filter may be null.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SearchInternationalBankWithoutPaggingInput {

    @Mandatory(value="BASE")
    private String structure;
    private String swiftCode;
    private String bankName;
    private String nationalOrgDirectory;
    private String nationalOrgCode;
    private String country;
    /**
     * Declared last, so it also prints last in toString.
     */
    private String clearingCode;

    public SearchInternationalBankWithoutPaggingInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setNationalOrgDirectory(String nationalOrgDirectory) {
        this.nationalOrgDirectory = nationalOrgDirectory;
    }

    public String getNationalOrgDirectory() {
        return nationalOrgDirectory;
    }

    public void setNationalOrgCode(String nationalOrgCode) {
        this.nationalOrgCode = nationalOrgCode;
    }

    public String getNationalOrgCode() {
        return nationalOrgCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setClearingCode(String clearingCode) {
        this.clearingCode = clearingCode;
    }

    public String getClearingCode() {
        return clearingCode;
    }

    /**
     * Each filter prints even when null; an unset bankName shows as bankName='null'.
     */
    public String toString() {
        return "SearchInternationalBankWithoutPaggingInput{" + "structure='" + structure +"'" + ", swiftCode='" + swiftCode +"'" + ", bankName='" + bankName +"'" + ", nationalOrgDirectory='" + nationalOrgDirectory +"'" + ", nationalOrgCode='" + nationalOrgCode +"'" + ", country='" + country +"'" + ", clearingCode='" + clearingCode + "'}";
    }
}
