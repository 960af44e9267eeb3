/*
 * Holds three strings, a structure tag, a success text and a message, each null until its setter
 * runs; toString prints them quoted in that order.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveSinglePaymentDraftOutput
{
    private String structure;

    /**
     * A String, not a boolean, and no fixed set of values is enforced here; an unset result prints
     * as isSuccess='null'.
     */
    private String isSuccess;

    private String message;

    public SaveSinglePaymentDraftOutput()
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
        return "SaveSinglePaymentDraftOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
