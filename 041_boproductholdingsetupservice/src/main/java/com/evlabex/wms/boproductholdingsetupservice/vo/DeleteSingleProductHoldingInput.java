/*
 * Value object carrying a request to delete a single product holding. Structure, parentJSON and
 * detailJSON are all marked mandatory for the BASE group.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 *
 * DeleteSingleProductHoldingInput.java
 *
 */

@VO
public class DeleteSingleProductHoldingInput
{
    @Mandatory("BASE")
    private String structure;

    /**
     * Both parentJSON and detailJSON are untyped maps, so the keys a delete needs are not fixed by
     * this class. The setters keep the caller's map rather than copying it.
     */
    @Mandatory("BASE")
    private Map parentJSON;

    @Mandatory("BASE")
    private Map detailJSON;

    public DeleteSingleProductHoldingInput()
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

    public void setParentJSON(Map aValue)
    {
        parentJSON = aValue;
    }

    public Map getParentJSON()
    {
        return parentJSON;
    }

    public void setDetailJSON(Map aValue)
    {
        detailJSON = aValue;
    }

    public Map getDetailJSON()
    {
        return detailJSON;
    }

    /**
     * Prints both maps through Map.toString inside quotes.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("DeleteSingleProductHoldingInput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", parentJSON='").append(parentJSON).append("'");
        sb.append(", detailJSON='").append(detailJSON).append("'");
        sb.append("}");
        return sb.toString();
    }
}
