package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * The Getter/Setter class for GetMapOfUserChannelTenantOutput
 *
 */
@VO
public class GetMapOfUserChannelTenantOutput
{

    /**
     * All four fields start null and no default is set, so each reader must handle a missing
     * value.
     */
    private String structure;
    /**
     * Success travels as text rather than a boolean, so it is compared as a String.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map: key and value types are unchecked, so lookups return Object and need casts.
     */
    private Map returnChannelTenantMap;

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
     * Setter function of returnChannelTenantMap.
     */
    public void setReturnChannelTenantMap(Map returnChannelTenantMap)
    {
        // Stores the given map itself; later changes by the caller show through here.
        this.returnChannelTenantMap = returnChannelTenantMap;
    }

    /**
     * Getter function of returnChannelTenantMap.
     */
    public Map getReturnChannelTenantMap()
    {
        return returnChannelTenantMap;
    }

    /**
     * Retrieve GetMapOfUserChannelTenantOutput as readable String Object.
     */
    @Override
    public String toString()
    {
        return "GetMapOfUserChannelTenantOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", returnChannelTenantMap='" + returnChannelTenantMap + '\'' +
            '}';
    }

}
