/*
 * Carries a structure string and two raw-typed maps, all three annotated @Mandatory with the value
 * "BASE". The setters keep the caller's references, so a map changed after it is set is seen by
 * any later getter or toString.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddTokenExecuteWFBakInput
{
    @Mandatory( "BASE" )
    private String structure;
    /**
     * Raw Map, so keys and values are unchecked here and any cast happens in whatever code reads
     * the map.
     */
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
        // Maps are rendered through their own toString inside the quotes, e.g. detailJSON='{a=1}'
        // for a java.util.HashMap holding key a with value 1.
        return "AddTokenExecuteWFBakInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                '}';
    }
}
