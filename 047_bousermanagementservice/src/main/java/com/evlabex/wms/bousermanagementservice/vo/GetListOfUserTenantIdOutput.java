package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The Getter/Setter class for GetListOfUserTenantIdOutput
 *
 */
@VO
public class GetListOfUserTenantIdOutput
{
    private String structure;
    /**
     * Success is carried as text, not a boolean, so callers compare strings, and it stays null
     * until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List, so the element type is unchecked and each entry must be cast by the reader.
     */
    private List tenantIdList;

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
     * Setter function of tenantIdList.
     */
    public void setTenantIdList(List tenantIdList)
    {
        // Keeps the caller's list itself, not a copy, so later changes to that list show here.
        this.tenantIdList = tenantIdList;
    }

    /**
     * Getter function of tenantIdList.
     */
    public List getTenantIdList()
    {
        return tenantIdList;
    }

    /**
     * Retrieve GetListOfUserTenantIdOutput as readable String Object.
     */
    @Override
    public String toString()
    {
        return "GetListOfUserTenantIdOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", tenantIdList='" + tenantIdList + '\'' +
            '}';
    }




}
