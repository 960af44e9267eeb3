package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * The Getter/Setter class for GetMapOfUserMenuOutput
 *
 */
@VO
public class GetMapOfUserMenuOutput
{
    private String structure;
    /**
     * Success is a String, not a boolean, and stays null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map of unchecked key and value types; reads need casts.
     */
    private Map returnMenuMap;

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
     * Setter function of returnMenuMap.
     */
    public void setReturnMenuMap(Map returnMenuMap)
    {
        this.returnMenuMap = returnMenuMap;
    }

    /**
     * Getter function of returnMenuMap.
     */
    public Map getReturnMenuMap()
    {
        // Returns the stored map itself, so a caller's changes to it alter this output.
        return returnMenuMap;
    }

    /**
     * Retrieve GetMapOfUserMenuOutput as readable String Object.
     */
    @Override
    public String toString()
    {
        // Every value sits inside single quotes, so a null map prints as returnMenuMap='null'.
        return "GetMapOfUserMenuOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", returnMenuMap='" + returnMenuMap + '\'' +
            '}';
    }


}
