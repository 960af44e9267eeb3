package com.evlabex.wms.passwordgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * VO class for the result of splitting a password into substrings.
 *
 */
@VO
public class SubstringPasswordOutput
{

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map: keys and values are untyped, so readers must cast to whatever the producer put in.
     */
    private Map substringPswrd;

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
     * Set field: substringPswrd
     *
     * @param pSubstringPswrd
     */
    public void setSubstringPswrd(Map pSubstringPswrd)
    {
        // Keeps the given map itself, not a copy; changes the caller makes afterwards are visible
        // through the getter.
        substringPswrd = pSubstringPswrd;
    }

    /**
     * Get field: substringPswrd
     */
    public Map getSubstringPswrd()
    {
        return substringPswrd;
    }



    /**
     * The map is rendered by its own toString(), and a null map prints as substringPswrd='null'.
     */
    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("SubstringPasswordOutput{");
        result.append("structure='" + structure + "'");
        result.append(", isSuccess='" + isSuccess + "'");
        result.append(", message='" + message + "'");
        result.append(", substringPswrd='" + substringPswrd + "'");
        result.append('}');
        return result.toString();
    }
}
