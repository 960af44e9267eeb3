package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The Getter/Setter class for GetListOfUserTenantListByChannelCodeOutput
 *
 */
@VO
public class GetListOfUserTenantListByChannelCodeOutput
{
    /**
     * All four fields start null and nothing here gives them a default, so readers must handle
     * null for each.
     */
    private String structure;
    /**
     * The success flag is held as a String, so it is tested by comparing text rather than as a
     * boolean.
     */
    private String isSuccess;
    private String message;
    private List tenantList;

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
     * Setter function of isSuccess.
     */
    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    /**
     * Getter function of isSuccess.
     */
    public String getIsSuccess()
    {
        return isSuccess;
    }

    /**
     * Setter function of message.
     */
    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * Getter function of message.
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * Setter function of tenantList.
     */
    public void setTenantList(List tenantList)
    {
        // Stores the given list reference as is; no copy is taken, so the caller and this object
        // share it.
        this.tenantList = tenantList;
    }

    /**
     * Getter function of tenantList.
     */
    public List getTenantList()
    {
        return tenantList;
    }

    /**
     * Retrieve GetListOfUserTenantListByChannelCodeOutput as readable String Object.
     */
    @Override
    public String toString()
    {
        return "GetListOfUserTenantListByChannelCodeOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", tenantList='" + tenantList + '\'' +
            '}';
    }



}
