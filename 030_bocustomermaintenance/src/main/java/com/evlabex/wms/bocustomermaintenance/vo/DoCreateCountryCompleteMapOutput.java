/*
 * Holds the outcome of building a country map, with the same structure tag, text success flag and
 * message as the city and state outputs. Every field starts null and changes only through its
 * setter.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DoCreateCountryCompleteMapOutput
{
    private String structure;

    private String isSuccess;

    /**
     * Raw Map stored by reference; the caller's map is not copied, so edits to it stay visible
     * here.
     */
    private Map countryCompleteMap;

    private String message;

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

    public void setCountryCompleteMap(Map inCountryCompleteMap)
    {
        countryCompleteMap = inCountryCompleteMap;
    }

    public Map getCountryCompleteMap()
    {
        return countryCompleteMap;
    }

    public void setMessage(String inMessage)
    {
        message = inMessage;
    }

    public String getMessage()
    {
        return message;
    }

    @Override
    public String toString()
    {
        // Fields print in declaration order, so the map comes before the message here, unlike the
        // city output.
        return "DoCreateCountryCompleteMapOutput{" + "structure='" + structure + "', isSuccess='" + isSuccess
            + "', countryCompleteMap='" + countryCompleteMap + "', message='" + message + "'" + '}';
    }
}
