/*
 * Holds the outcome of building a state map: a structure tag, a success flag held as a String
 * rather than a boolean, the map itself and a message.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DoCreateStateCompleteMapOutput
{
    private String structure;

    /**
     * Any String is accepted, null included; nothing here limits it to particular values.
     */
    private String isSuccess;

    private Map stateCompleteMap;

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

    public void setStateCompleteMap(Map inStateCompleteMap)
    {
        stateCompleteMap = inStateCompleteMap;
    }

    public Map getStateCompleteMap()
    {
        return stateCompleteMap;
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
        // A null field prints as the word null inside the quotes, for example
        // stateCompleteMap='null' when no map was set.
        return "DoCreateStateCompleteMapOutput{" + "structure='" + structure + "', isSuccess='" + isSuccess
            + "', stateCompleteMap='" + stateCompleteMap + "', message='" + message + "'" + '}';
    }
}
