package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The Getter/Setter class for GetUserChannelTenantByChannelAndTenantListOutput
 *
 */
@VO
public class GetUserChannelTenantByChannelAndTenantListOutput
{
    private String structure;
    /**
     * Success is a String, not a boolean, and is null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List of unchecked element type; entries need casts when read.
     */
    private List channelTenantIdListReturn;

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
     * Setter function of channelTenantIdListReturn.
     */
    public void setChannelTenantIdListReturn(List channelTenantIdListReturn)
    {
        // Stores the caller's list reference without copying; both sides share later changes.
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    /**
     * Getter function of channelTenantIdListReturn.
     */
    public List getChannelTenantIdListReturn()
    {
        // Returns the stored list itself, so edits through it alter this output.
        return channelTenantIdListReturn;
    }

    /**
     * Retrieve GetUserChannelTenantByChannelAndTenantListOutput as readable String Object.
     */
    @Override
    public String toString()
    {
        // Each value prints inside single quotes, so an unset list shows as
        // channelTenantIdListReturn='null'.
        return "GetUserChannelTenantByChannelAndTenantListOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", channelTenantIdListReturn='" + channelTenantIdListReturn + '\'' +
            '}';
    }
}
