/*
 * Carries a structure string plus detailJSON and parentJSON maps, each marked @Mandatory("BASE").
 * The class only stores and returns them; nothing in it checks the annotation, so a null set here
 * comes back as null.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddTokenExecuteWFInput
{
    @Mandatory( "BASE" )
    private String structure;
    @Mandatory( "BASE" )
    private Map detailJSON;
    @Mandatory( "BASE" )
    private Map parentJSON;

    /**
     * @param structure
     */
    public void setStructure( String structure )
    {
        this.structure = structure;
    }

    /**
     * @return structure
     */
    public String getStructure()
    {
        return structure;
    }

    /**
     * @param detailJSON
     */
    public void setDetailJSON( Map detailJSON )
    {
        // Stores the reference itself with no copy, so the caller and this object share one map.
        this.detailJSON = detailJSON;
    }

    /**
     * @return detailJSON
     */
    public Map getDetailJSON()
    {
        return detailJSON;
    }

    /**
     * @param parentJSON
     */
    public void setParentJSON( Map parentJSON )
    {
        // The same sharing applies to parentJSON, and this setter accepts null like the others.
        this.parentJSON = parentJSON;
    }

    /**
     * @return parentJSON
     */
    public Map getParentJSON()
    {
        return parentJSON;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        // Both maps are embedded in full, so large maps make long log lines.
        return "AddTokenExecuteWFInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                '}';
    }
}
