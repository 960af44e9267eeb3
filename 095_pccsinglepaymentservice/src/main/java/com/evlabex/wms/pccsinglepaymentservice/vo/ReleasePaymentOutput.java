/*
 * Holds six string values for one result, each null after the no-argument constructor, written by
 * its setter and read back by its getter with no checks or conversion. toString joins all six into
 * one line in declaration order.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReleasePaymentOutput
{
    private String structure;

    private String uuid; // ID that uniquely marks the instruction

    /**
     * Kept as a String rather than a boolean, and no setter here limits its values, so callers
     * must agree on the exact text they compare against.
     */
    private String isSuccess; // this field will have a value based on whether the process success or failed

    private String message;

    private String instructionAtValue;

    private String postingRefNo;// this field will have posting reference number

    public ReleasePaymentOutput()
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

    public void setUuid(String inUuid)
    {
        uuid = inUuid;
    }

    public String getUuid()
    {
        return uuid;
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

    public void setInstructionAtValue(String inInstructionAtValue)
    {
        instructionAtValue = inInstructionAtValue;
    }

    public String getInstructionAtValue()
    {
        return instructionAtValue;
    }

    public void setPostingRefNo(String inPostingRefNo)
    {
    	postingRefNo = inPostingRefNo;
    }

    public String getPostingRefNo()
    {
        return postingRefNo;
    }

    /**
     * Each value is quoted, and Java string concatenation turns a null into the four letters null,
     * so an unset uuid prints as uuid='null', the same output as the text null.
     */
    public String toString()
    {
        return "ReleasePaymentOutput{" +
                "structure='" + structure + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", instructionAtValue='" + instructionAtValue + '\'' +
                ", postingRefNo='" + postingRefNo + '\'' +
                '}';
    }
}
