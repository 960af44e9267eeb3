package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The Getter/Setter class for GetListOfUserTenantListOutput
 *
 */
@VO
public class GetListOfUserTenantListOutput
{
    private String structure;
    /**
     * Held as a String, not a boolean, so success is read by comparing text and may be null.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List: the element type is unchecked, so each entry needs a cast when read.
     */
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
        this.tenantList = tenantList;
    }

    /**
     * Getter function of tenantList.
     */
    public List getTenantList()
    {
        // Returns the stored reference itself; a caller that changes the returned list changes
        // this output too.
        return tenantList;
    }

    /**
     * Retrieve GetListOfUserTenantListOutput as readable String Object.
     */
    @Override
    public String toString()
    {
        return "GetListOfUserTenantListOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", tenantList='" + tenantList + '\'' +
            '}';
    }



}
