/*
 * Search request for branches. It holds filters (codes, name, status, type, parent, package), two
 * tenant lists and paging numbers. Every field is a plain property with no checks in any setter,
 * and any field never set stays null. toString joins all twelve fields in declaration order for
 * logging.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchBranchInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * tenantCode is a raw List in this input but a single String in UpdateBranchInput, so the
     * values cannot be passed between them without conversion.
     */
    private List tenantCode;
    /**
     * This is also a raw List, stored as the caller's own reference, so changes to that list after
     * the setter runs are visible here.
     */
    private List tenantSession;
    private String branchCode;
    private String branchName;
    /**
     * Boxed Integer, so null is allowed. Unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer currentPage;
    /**
     * No range check is done. Zero, negative or null page sizes are stored exactly as given.
     */
    private Integer pageSize;
    private String branchStatus;
    /**
     * Like the other paging values, this is a nullable Integer that the setter stores unchanged.
     */
    private Integer totalPage;
    private String branchType;
    private String branchParent;
    private String branchPackage;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure()
    {
        return this.structure;
    }

    public void setTenantCode(List tenantCode){
        this.tenantCode = tenantCode;
    }
    public List getTenantCode()
    {
        return this.tenantCode;
    }

    public void setTenantSession(List tenantSession){
        this.tenantSession = tenantSession;
    }
    public List getTenantSession()
    {
        return this.tenantSession;
    }

    public void setBranchCode(String branchCode){
        this.branchCode = branchCode;
    }
    public String getBranchCode()
    {
        return this.branchCode;
    }

    public void setBranchName(String branchName){
        this.branchName = branchName;
    }
    public String getBranchName()
    {
        return this.branchName;
    }

    public void setCurrentPage(Integer currentPage){
        this.currentPage = currentPage;
    }
    public Integer getCurrentPage()
    {
        return this.currentPage;
    }

    public void setPageSize(Integer pageSize){
        this.pageSize = pageSize;
    }
    public Integer getPageSize()
    {
        return this.pageSize;
    }

    public void setBranchStatus(String branchStatus){
        this.branchStatus = branchStatus;
    }
    public String getBranchStatus()
    {
        return this.branchStatus;
    }

    public void setTotalPage(Integer totalPage){
        this.totalPage = totalPage;
    }
    public Integer getTotalPage()
    {
        return this.totalPage;
    }

    /**
     * These one-line setters behave the same as the longer ones above: they assign directly, with
     * no trimming or validation.
     */
    public void setBranchType(String branchType) {this.branchType = branchType;}

    /**
     * @return the branchType
     */
    public String getBranchType() {return branchType;}

    public void setBranchParent(String branchParent) {this.branchParent = branchParent;}

    /**
     * @return the branchParent
     */
    public String getBranchParent() {return branchParent;}

    public void setBranchPackage(String branchPackage) {this.branchPackage = branchPackage;}

    /**
     * @return the branchPackage
     */
    public String getBranchPackage() {return branchPackage;}

    @Override
    public String toString() {
        // Integer values are quoted like strings, so a currentPage of 2 prints as currentPage='2'
        // and an unset one as currentPage='null'.
        return "SearchBranchInput{" +
                "structure='" + structure +
                "', tenantCode='" + tenantCode +
                "', tenantSession='" + tenantSession +
                "', branchCode='" + branchCode +
                "', branchName='" + branchName +
                "', currentPage='" + currentPage +
                "', pageSize='" + pageSize +
                "', branchStatus='" + branchStatus +
                "', totalPage='" + totalPage +
                "', branchType='" + branchType +
                "', branchParent='" + branchParent +
                "', branchPackage='" + branchPackage + "'}";
    }

}
