/*
 * Value object returned from a single product holding delete. It carries only structure and the
 * isSuccess and message strings, so no data about the deleted record comes back.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 *
 * DeleteSingleProductHoldingOutput.java
 *
 */

@VO
public class DeleteSingleProductHoldingOutput
{
    private String structure;
    /**
     * A String rather than a boolean. Callers read the outcome from its text, and it stays null if
     * never set.
     */
    private String isSuccess;
    private String message;

    public DeleteSingleProductHoldingOutput()
    {
        super();
    }

    public void setStructure(String aValue)
    {
        structure = aValue;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setIsSuccess(String aValue)
    {
        isSuccess = aValue;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String aValue)
    {
        message = aValue;
    }

    public String getMessage()
    {
        return message;
    }

    /**
     * Null fields print as the text null.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("DeleteSingleProductHoldingOutput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", isSuccess='").append(isSuccess).append("'");
        sb.append(", message='").append(message).append("'");
        sb.append("}");
        return sb.toString();
    }
}
