/*
 * Holds three strings, a structure tag, a success text and a message, each starting null; setters
 * store values unchecked and toString prints all three quoted.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateIsProcessOutput
{
    private String structure;

    /**
     * isSuccess is free text rather than a boolean, so callers compare it as a string; an unset
     * value prints as isSuccess='null'.
     */
    private String isSuccess;

    private String message;

    public UpdateIsProcessOutput()
    {
    }

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setIsSuccess(String inIsSuccess)
    {
        isSuccess = inIsSuccess;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String inMessage)
    {
        message = inMessage;
    }

    public String getMessage()
    {
        return message;
    }

    public String toString()
    {
        return "UpdateIsProcessOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
