package com.evlabex.wms.passwordgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * VO class for the result of validating a new password.
 *
 */
@VO
public class ValidationNewPasswordOutput
{

    private String structure;
    /**
     * Because the field is named setValueStrength, its accessors become setSetValueStrength and
     * getSetValueStrength; renaming the field changes the bean property name.
     */
    private Integer setValueStrength;
    /**
     * Accessor names follow this exact spelling, valueSuccesCheckPassword, so any property lookup
     * by name must match it; being a boxed Boolean it may also be null.
     */
    private Boolean valueSuccesCheckPassword;
    /**
     * Two result flags coexist, the Boolean above and this String; this class does not keep them
     * in agreement.
     */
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
     * Set field: setValueStrength
     *
     * @param pSetValueStrength
     */
    public void setSetValueStrength(Integer pSetValueStrength)
    {
        setValueStrength = pSetValueStrength;
    }

    /**
     * Get field: setValueStrength
     */
    public Integer getSetValueStrength()
    {
        return setValueStrength;
    }


    /**
     * Set field: valueSuccesCheckPassword
     *
     * @param pValueSuccesCheckPassword
     */
    public void setValueSuccesCheckPassword(Boolean pValueSuccesCheckPassword)
    {
        valueSuccesCheckPassword = pValueSuccesCheckPassword;
    }

    /**
     * Get field: valueSuccesCheckPassword
     */
    public Boolean getValueSuccesCheckPassword()
    {
        return valueSuccesCheckPassword;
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
     * Fields print in declaration order; a null strength prints as setValueStrength='null'.
     */
    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("ValidationNewPasswordOutput{");
        result.append("structure='" + structure + "'");
        result.append(", setValueStrength='" + setValueStrength + "'");
        result.append(", valueSuccesCheckPassword='" + valueSuccesCheckPassword + "'");
        result.append(", isSuccess='" + isSuccess + "'");
        result.append(", message='" + message + "'");
        result.append('}');
        return result.toString();
    }
}
