/*
 * Holds a structure string, a success flag and message as strings, and a result list, returned
 * together. Each field stays null until its setter is called.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantInputForPendingTaskOutput
{
    private String   structure;
    /**
     * A String, not a boolean, so its value is whatever text the setter receives.
     */
    private String   isSuccess;
    private String   message;
    /**
     * Raw List with no element type; the getter hands back the stored object itself, so edits
     * through it change this output.
     */
    private List returnList;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }

    public void setReturnList(List returnList)
    {
        this.returnList = returnList;
    }

    public List getReturnList()
    {
        return returnList;
    }

    @Override
    public String toString()
    {
        return "GetChannelTenantInputForPendingTaskOutput{" +
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", returnList='" + returnList + '\'' +
               '}';
    }
}
