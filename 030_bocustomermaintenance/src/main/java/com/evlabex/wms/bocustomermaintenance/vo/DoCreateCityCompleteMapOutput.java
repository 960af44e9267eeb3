/*
 * Holds the outcome of building a city map: a structure tag, a success flag and message kept as
 * text, and the resulting map. Setters store the given reference as is, so later edits to the map
 * by whoever passed it in show through getCityCompleteMap and toString.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DoCreateCityCompleteMapOutput
{
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw Map, so no key or value types are checked here; null until set.
     */
    private Map cityCompleteMap;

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

    public void setCityCompleteMap(Map inCityCompleteMap)
    {
        cityCompleteMap = inCityCompleteMap;
    }

    public Map getCityCompleteMap()
    {
        return cityCompleteMap;
    }

    @Override
    public String toString()
    {
        return "DoCreateCityCompleteMapOutput{" + "structure='" + structure + "', isSuccess='" + isSuccess
            + "', message='" + message + "', cityCompleteMap='" + cityCompleteMap + "'" + '}';
    }
}
