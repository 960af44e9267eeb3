/*
 * Holds one request of eleven fields: a structure string, several branch filter strings, a status
 * flag, two tenant lists, and two Integer values named for page position and page size. No
 * constructor is declared, so every field starts null. Setters store each value as given, with no
 * range, format or null check. The two lists are raw and kept by reference, so the caller and this
 * object share them.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchBranchByChannelTenantInput
{
    @Mandatory("BASE")
    private String structure;
    private String branchCode;
    private String branchName;
    /**
     * Integer, not int, so it can be null; zero or negative numbers are stored without complaint.
     */
    private Integer currentPage;
    /**
     * Boolean, not boolean, so it has three states: true, false, or null when never set.
     */
    private Boolean branchStatus;
    private String branchType;
    private String branchPackage;
    private String branchParent;
    /**
     * Raw List with no element type, kept by reference; tenantCodeList below is a second, separate
     * raw list.
     */
    private List tenantList;
    /**
     * Also a nullable Integer with no check, so a value such as 0 or -5 is kept as is.
     */
    private Integer pageSize;
    private List tenantCodeList;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setBranchCode(String branchCode)
    {
        this.branchCode = branchCode;
    }

    public String getBranchCode()
    {
        return branchCode;
    }

    public void setBranchName(String branchName)
    {
        this.branchName = branchName;
    }

    public String getBranchName()
    {
        return branchName;
    }

    public void setCurrentPage(Integer currentPage)
    {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage()
    {
        return currentPage;
    }

    public void setBranchStatus(Boolean branchStatus)
    {
        this.branchStatus = branchStatus;
    }

    public Boolean getBranchStatus()
    {
        return branchStatus;
    }

    public void setBranchType(String branchType)
    {
        this.branchType = branchType;
    }

    public String getBranchType()
    {
        return branchType;
    }

    public void setBranchPackage(String branchPackage)
    {
        this.branchPackage = branchPackage;
    }

    public String getBranchPackage()
    {
        return branchPackage;
    }

    public void setBranchParent(String branchParent)
    {
        this.branchParent = branchParent;
    }

    public String getBranchParent()
    {
        return branchParent;
    }

    public void setTenantList(List tenantList)
    {
        this.tenantList = tenantList;
    }

    public List getTenantList()
    {
        return tenantList;
    }

    public void setPageSize(Integer pageSize)
    {
        this.pageSize = pageSize;
    }

    public Integer getPageSize()
    {
        return pageSize;
    }

    public void setTenantCodeList(List tenantCodeList)
    {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList()
    {
        return tenantCodeList;
    }

    @Override
    public String toString()
    {
        // Numbers, the flag and both lists are quoted like strings; for example, a pageSize of 20
        // prints as pageSize='20', and an unset one as pageSize='null'.
        return "SearchBranchByChannelTenantInput{" +
               "structure='" + structure + '\'' +
               ", branchCode='" + branchCode + '\'' +
               ", branchName='" + branchName + '\'' +
               ", currentPage='" + currentPage + '\'' +
               ", branchStatus='" + branchStatus + '\'' +
               ", branchType='" + branchType + '\'' +
               ", branchPackage='" + branchPackage + '\'' +
               ", branchParent='" + branchParent + '\'' +
               ", tenantList='" + tenantList + '\'' +
               ", pageSize='" + pageSize + '\'' +
               ", tenantCodeList='" + tenantCodeList + '\'' +
               '}';
    }
}
