/*
 * Collects the criteria of a paged international bank search: six optional string filters
 * (swiftCode, bankName, nationalOrgDirectory, nationalOrgCode, country and clearingCode) plus the
 * paging values. Only structure, currentPage and pageSize are marked @Mandatory with the BASE
 * value, so a search may leave every filter null. Values are stored and returned as given, with no
 * range checks.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SearchInternationalBankInput {

    @Mandatory(value="BASE")
    private String structure;
    private String swiftCode;
    private String bankName;
    private String nationalOrgDirectory;
    private String nationalOrgCode;
    private String country;
    /**
     * A boxed Integer, so it can be null; nothing here checks that it is positive.
     */
    @Mandatory(value="BASE")
    private Integer currentPage;
    @Mandatory(value="BASE")
    private Integer pageSize;
    /**
     * Declared after the paging fields but unmarked like the other filters; it also prints last in
     * toString.
     */
    private String clearingCode;

    public SearchInternationalBankInput() {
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

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setClearingCode(String clearingCode) {
        this.clearingCode = clearingCode;
    }

    public String getClearingCode() {
        return clearingCode;
    }

    /**
     * Integer values print inside quotes too; currentPage 2 and pageSize 20 give currentPage='2',
     * pageSize='20'.
     */
    public String toString() {
        return "SearchInternationalBankInput{" + "structure='" + structure +"'" + ", swiftCode='" + swiftCode +"'" + ", bankName='" + bankName +"'" + ", nationalOrgDirectory='" + nationalOrgDirectory +"'" + ", nationalOrgCode='" + nationalOrgCode +"'" + ", country='" + country +"'" + ", currentPage='" + currentPage +"'" + ", pageSize='" + pageSize +"'" + ", clearingCode='" + clearingCode + "'}";
    }
}
