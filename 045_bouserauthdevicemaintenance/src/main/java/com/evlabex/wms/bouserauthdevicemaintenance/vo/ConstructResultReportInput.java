/*
 * Input with three fields, all annotated @Mandatory("BASE"): a structure string, an iconMessage
 * string and a raw inputMap. The class only stores and returns them; nothing in it checks the
 * annotation, so a null set here is returned as null.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructResultReportInput
{
    @Mandatory( "BASE" )
    private String structure;
    @Mandatory( "BASE" )
    private String iconMessage;
    /**
     * Held by reference with no copy; clearing or editing the map after setInputMap also changes
     * what getInputMap returns.
     */
    @Mandatory( "BASE" )
    private Map inputMap;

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
     * @param iconMessage
     */
    public void setIconMessage( String iconMessage )
    {
        this.iconMessage = iconMessage;
    }

    /**
     * @return iconMessage
     */
    public String getIconMessage()
    {
        return iconMessage;
    }

    /**
     * @param inputMap
     */
    public void setInputMap( Map inputMap )
    {
        this.inputMap = inputMap;
    }

    /**
     * @return inputMap
     */
    public Map getInputMap()
    {
        return inputMap;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        // The whole map is embedded, so its size decides the length of the line.
        return "ConstructResultReportInput{" +
                "structure='" + structure + '\'' +
                ", iconMessage='" + iconMessage + '\'' +
                ", inputMap='" + inputMap + '\'' +
                '}';
    }
}
