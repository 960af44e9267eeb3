package com.evlabex.wms.passwordgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * VO class for the result of validating a password against the password history.
 *
 */
@VO
public class ValidationPasswordHistoryOutput
{

    private String structure;
    private String isSuccess;
    private String message;

    /**
     * Set field: structure
     *
     * @param pStructure
     */
    public void setStructure(String pStructure)
    {
        structure = pStructure;
    }

    /**
     * Get field: structure
     */
    public String getStructure()
    {
        return structure;
    }


    /**
     * Set field: isSuccess
     *
     * @param pIsSuccess
     */
    public void setIsSuccess(String pIsSuccess)
    {
        isSuccess = pIsSuccess;
    }

    /**
     * Get field: isSuccess
     */
    public String getIsSuccess()
    {
        return isSuccess;
    }


    /**
     * Set field: message
     *
     * @param pMessage
     */
    public void setMessage(String pMessage)
    {
        message = pMessage;
    }

    /**
     * Get field: message
     */
    public String getMessage()
    {
        return message;
    }



    /**
     * Same layout as the other output classes, ClassName{field='value', ...}, with null printed as
     * the text null.
     */
    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("ValidationPasswordHistoryOutput{");
        result.append("structure='" + structure + "'");
        result.append(", isSuccess='" + isSuccess + "'");
        result.append(", message='" + message + "'");
        result.append('}');
        return result.toString();
    }
}
