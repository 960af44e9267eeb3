/*
 * Holds a structure string with two maps, a detail map and a parent map, as one request. Accessors
 * store and return the references unchanged.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SaveBranchInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map, untyped, shared with the caller, as is parentJSON.
     */
    private Map    detailJSON;
    private Map    parentJSON;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setDetailJSON(Map detailJSON)
    {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON()
    {
        return detailJSON;
    }

    public void setParentJSON(Map parentJSON)
    {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON()
    {
        return parentJSON;
    }

    @Override
    public String toString()
    {
        return "SaveBranchInput{" +
               "structure='" + structure + '\'' +
               ", detailJSON='" + detailJSON + '\'' +
               ", parentJSON='" + parentJSON + '\'' +
               '}';
    }
}
