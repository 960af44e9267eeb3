/*
 * Value object carrying a detail lookup for a pending task. Structure, a detailJSON map and a data
 * map are all marked mandatory for the BASE group.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 *
 * GetDetailPendingTaskInput.java
 *
 */

@VO
public class GetDetailPendingTaskInput
{
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private Map detailJSON;

    /**
     * This data map shares its name with the data map on GetDetailPendingTaskOutput. The setters
     * store the caller's map reference without copying it.
     */
    @Mandatory("BASE")
    private Map data;

    public GetDetailPendingTaskInput()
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

    public void setDetailJSON(Map aValue)
    {
        detailJSON = aValue;
    }

    public Map getDetailJSON()
    {
        return detailJSON;
    }

    public void setData(Map aValue)
    {
        data = aValue;
    }

    public Map getData()
    {
        return data;
    }

    /**
     * Both maps print through their own toString.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("GetDetailPendingTaskInput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", detailJSON='").append(detailJSON).append("'");
        sb.append(", data='").append(data).append("'");
        sb.append("}");
        return sb.toString();
    }
}
