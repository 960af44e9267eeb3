package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * The Getter/Setter class for GetSearchUserBOInput
 *
 */
@VO
public class GetSearchUserBOInput
{
    @Mandatory("BASE")
    private String structure;
    private String userId;
    private String userName;
    private String divisionCd;
    private String branchCd;
    private String status;
    /**
     * Paging is held as Integer, so both fields may be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer pageSize;
    private Integer currentPage;

    @Mandatory("BASE")
    private Map channelTenantMap;

    @Mandatory("BASE")
    private List channelTenantList;

    @Mandatory("BASE")
    private List channelTenantIdList;

    /**
     * channelCode and tenantCodeList carry no marker, so either may be null while the marked
     * fields are set.
     */
    private String channelCode;
    private List tenantCodeList;




    /**
     * Setter function of structure.
     */
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    /**
     * Getter function of structure.
     */
    public String getStructure()
    {
        return structure;
    }

    /**
     * Setter function of userId.
     */
    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    /**
     * Getter function of userId.
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * Setter function of userName.
     */
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * Getter function of userName.
     */
    public String getUserName()
    {
        return userName;
    }


    /**
     * Setter function of divisionCd.
     */
    public void setDivisionCd(String divisionCd)
    {
        this.divisionCd = divisionCd;
    }

    /**
     * Getter function of divisionCd.
     */
    public String getDivisionCd()
    {
        return divisionCd;
    }

    /**
     * Setter function of branchCd.
     */
    public void setBranchCd(String branchCd)
    {
        this.branchCd = branchCd;
    }

    /**
     * Getter function of branchCd.
     */
    public String getBranchCd()
    {
        return branchCd;
    }

    /**
     * Setter function of status.
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Getter function of status.
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * Setter function of pageSize.
     */
    public void setPageSize(Integer pageSize)
    {
        // Stored as given with no range check, so zero or negative sizes pass through this class
        // unchanged.
        this.pageSize = pageSize;
    }

    /**
     * Getter function of pageSize.
     */
    public Integer getPageSize()
    {
        return pageSize;
    }

    /**
     * Setter function of currentPage.
     */
    public void setCurrentPage(Integer currentPage)
    {
        // Stored as given, with no lower or upper bound check.
        this.currentPage = currentPage;
    }

    /**
     * Getter function of currentPage.
     */
    public Integer getCurrentPage()
    {
        return currentPage;
    }


    /**
     * Setter function of channelTenantMap.
     */
    public void setChannelTenantMap(Map channelTenantMap)
    {
        // Keeps the caller's map itself, not a copy.
        this.channelTenantMap = channelTenantMap;
    }

    /**
     * Getter function of channelTenantMap.
     */
    public Map getChannelTenantMap()
    {
        return channelTenantMap;
    }

    /**
     * Setter function of channelTenantList.
     */
    public void setChannelTenantList(List channelTenantList)
    {
        this.channelTenantList = channelTenantList;
    }

    /**
     * Getter function of channelTenantList.
     */
    public List getChannelTenantList()
    {
        return channelTenantList;
    }

    /**
     * Setter function of channelTenantIdList.
     */
    public void setChannelTenantIdList(List channelTenantIdList)
    {
        this.channelTenantIdList = channelTenantIdList;
    }

    /**
     * Getter function of channelTenantIdList.
     */
    public List getChannelTenantIdList()
    {
        return channelTenantIdList;
    }

    /**
     * Setter function of channelCode.
     */
    public void setChannelCode(String channelCode)
    {
        this.channelCode = channelCode;
    }

    /**
     * Getter function of channelCode.
     */
    public String getChannelCode()
    {
        return channelCode;
    }

    /**
     * Setter function of tenantCodeList.
     */
    public void setTenantCodeList(List tenantCodeList)
    {
        // Stores the caller's list reference; later edits by the caller show here.
        this.tenantCodeList = tenantCodeList;
    }

    /**
     * Getter function of tenantCodeList.
     */
    public List getTenantCodeList()
    {
        return tenantCodeList;
    }

    /**
     * Retrieve GetSearchUserBOInput as readable String Object.
     */
    @Override
    public String toString()
    {
        // Integer paging values are quoted as well, e.g. pageSize='10', and currentPage='null'
        // when unset.
        return "GetSearchUserBOInput{" +
            "structure='" + structure + '\'' +
            ", userId='" + userId + '\'' +
            ", userName='" + userName + '\'' +
            ", divisionCd='" + divisionCd + '\'' +
            ", branchCd='" + branchCd + '\'' +
            ", status='" + status + '\'' +
            ", pageSize='" + pageSize + '\'' +
            ", currentPage='" + currentPage + '\'' +
            ", channelTenantMap='" + channelTenantMap + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            ", channelTenantIdList='" + channelTenantIdList + '\'' +
            ", channelCode='" + channelCode + '\'' +
            ", tenantCodeList='" + tenantCodeList + '\'' +
            '}';
    }



}
