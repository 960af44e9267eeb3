package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * The Getter/Setter class for GetListTenantFromUserGroupOutput
 *
 */
@VO
public class GetListTenantFromUserGroupOutput
{
    private String structure;
    /**
     * Success is a String field, so it is tested as text and is null until a producer sets it.
     */
    private String isSuccess;
    private String message;
    /**
     * Despite the name this is a raw Map, not a List; key and value types are unchecked and need
     * casts.
     */
    private Map assignList;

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
     * Setter function of assignList.
     */
    public void setAssignList(Map assignList)
    {
        this.assignList = assignList;
    }

    /**
     * Getter function of assignList.
     */
    public Map getAssignList()
    {
        return assignList;
    }

    /**
     * Retrieve GetListTenantFromUserGroupOutput as readable String Object.
     */
    @Override
    public String toString()
    {
        // The map prints through its own toString inside single quotes; a null map shows as
        // assignList='null'.
        return "GetListTenantFromUserGroupOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", assignList='" + assignList + '\'' +
            '}';
    }
}
