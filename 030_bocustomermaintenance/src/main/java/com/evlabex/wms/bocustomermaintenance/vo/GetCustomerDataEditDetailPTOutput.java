/*
 * Response for the customer edit detail request, returning a raw data map with a structure tag and
 * a success flag and message held as text. It has no detailJSON field, so only the data map comes
 * back.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCustomerDataEditDetailPTOutput
{
    /**
     *  Data structure identifier
     */
    private String structure;

    /**
     * Null until setData is called; the getter returns the stored reference, so edits through it
     * change this object's map.
     */
    private Map data;

    private String isSuccess;

    private String message;

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setData(Map inData)
    {
        data = inData;
    }

    public Map getData()
    {
        return data;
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

    @Override
    public String toString()
    {
        return "GetCustomerDataEditDetailPTOutput{" + "structure='" + structure + "', data='" + data + "', isSuccess='"
            + isSuccess + "', message='" + message + "'" + '}';
    }
}
