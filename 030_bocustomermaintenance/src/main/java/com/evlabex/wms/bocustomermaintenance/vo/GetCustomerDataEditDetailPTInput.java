/*
 * Request for the edit detail of customer data, carrying a structure tag and two raw maps,
 * detailJSON and data, all three marked Mandatory with the value BASE.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCustomerDataEditDetailPTInput
{
    /**
     *  Data structure identifier 
     */
    @Mandatory("BASE")
    private String structure;

    /**
     * Despite the JSON in its name it is typed as a Map, not a String.
     */
    @Mandatory("BASE")
    private Map detailJSON;

    @Mandatory("BASE")
    private Map data;

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    /**
     * Stores the reference, so the caller's map and this field stay the same object.
     */
    public void setDetailJSON(Map inDetailJSON)
    {
        detailJSON = inDetailJSON;
    }

    public Map getDetailJSON()
    {
        return detailJSON;
    }

    public void setData(Map inData)
    {
        data = inData;
    }

    public Map getData()
    {
        return data;
    }

    @Override
    public String toString()
    {
        return "GetCustomerDataEditDetailPTInput{" + "structure='" + structure + "', detailJSON='" + detailJSON
            + "', data='" + data + "'" + '}';
    }
}
