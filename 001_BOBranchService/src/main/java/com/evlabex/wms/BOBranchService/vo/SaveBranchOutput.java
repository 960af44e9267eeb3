/*
 * Holds three strings returned together: structure, a success flag and a message. Each starts null
 * and has a plain getter and setter.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveBranchOutput
{
    private String   structure;
    /**
     * Kept as a String, not a boolean, so it holds whatever text is set.
     */
    private String   isSuccess;
    private String   message;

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

    @Override
    public String toString()
    {
        return "SaveBranchOutput{" +
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               '}';
    }
}
