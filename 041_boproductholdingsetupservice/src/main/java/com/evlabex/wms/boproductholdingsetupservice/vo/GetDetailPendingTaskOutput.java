/*
 * Value object returned from the pending task detail lookup, carrying structure, a raw data map,
 * and isSuccess and message strings. No field is marked mandatory, so any of them may be null.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 *
 * GetDetailPendingTaskOutput.java
 *
 */

@VO
public class GetDetailPendingTaskOutput
{
    private String structure;

    /**
     * Raw Map with no fixed keys. It is null until setData is called, so readers must allow for a
     * missing map.
     */
    private Map data;

    private String isSuccess;

    private String message;

    public GetDetailPendingTaskOutput()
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

    public void setData(Map aValue)
    {
        data = aValue;
    }

    public Map getData()
    {
        return data;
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
     * Appends data through Map.toString, so the whole content of the map appears in the string.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("GetDetailPendingTaskOutput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", data='").append(data).append("'");
        sb.append(", isSuccess='").append(isSuccess).append("'");
        sb.append(", message='").append(message).append("'");
        sb.append("}");
        return sb.toString();
    }
}
