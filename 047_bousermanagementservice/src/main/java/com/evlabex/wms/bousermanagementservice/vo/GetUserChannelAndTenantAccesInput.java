package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * The Getter/Setter class for GetUserChannelAndTenantAccesInput
 *
 */
@VO
public class GetUserChannelAndTenantAccesInput
{
    @Mandatory("BASE")
    private String structure;

    private String userId;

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
     * Retrieve GetUserChannelAndTenantAccesInput as readable String Object.
     */
    @Override
    public String toString()
    {
        // An unset userId prints as userId='null', inside the same quotes as a real value.
        return "GetUserChannelAndTenantAccesInput{" +
            "structure='" + structure + '\'' +
            ", userId='" + userId + '\'' +
            '}';
    }
}
