/*
 * Input carrying nine fields, three of them annotated @Mandatory("BASE"): structure, headerData
 * and actionUpdateName. The rest carry no annotation and may stay null: the oldValue and newValue
 * maps with their oldValueType and newValueType strings, an inputMap and a reason. All maps are
 * raw types held by reference, and toString renders every field, maps included, through string
 * concatenation.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructPTReportInput
{
    @Mandatory( "BASE" )
    private String structure;
    /**
     * Raw Map held by reference; the caller's later edits to it remain visible through
     * getHeaderData and toString.
     */
    @Mandatory( "BASE" )
    private Map headerData;
    /**
     * oldValue and newValue are independent maps; nothing here requires them to share keys or both
     * be present, so one may be null while the other is set.
     */
    private Map oldValue;
    private Map newValue;
    /**
     * Each type string sits beside its map, but the class never checks that the two agree; setting
     * oldValue does not touch oldValueType.
     */
    private String oldValueType;
    private String newValueType;
    /**
     * Another raw Map, unrelated in this class to headerData; both may even be the same map object
     * if the caller passes it twice.
     */
    private Map inputMap;
    @Mandatory( "BASE" )
    private String actionUpdateName;
    /**
     * Optional free text; null and an empty string are both stored as given.
     */
    private String reason;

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
     * @param headerData
     */
    public void setHeaderData( Map headerData )
    {
        this.headerData = headerData;
    }

    /**
     * @return headerData
     */
    public Map getHeaderData()
    {
        return headerData;
    }

    /**
     * @param oldValue
     */
    public void setOldValue( Map oldValue )
    {
        this.oldValue = oldValue;
    }

    /**
     * @return oldValue
     */
    public Map getOldValue()
    {
        return oldValue;
    }

    /**
     * @param newValue
     */
    public void setNewValue( Map newValue )
    {
        this.newValue = newValue;
    }

    /**
     * @return newValue
     */
    public Map getNewValue()
    {
        return newValue;
    }

    /**
     * @param oldValueType
     */
    public void setOldValueType( String oldValueType )
    {
        this.oldValueType = oldValueType;
    }

    /**
     * @return oldValueType
     */
    public String getOldValueType()
    {
        return oldValueType;
    }

    /**
     * @param newValueType
     */
    public void setNewValueType( String newValueType )
    {
        this.newValueType = newValueType;
    }

    /**
     * @return newValueType
     */
    public String getNewValueType()
    {
        return newValueType;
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
     * @param actionUpdateName
     */
    public void setActionUpdateName( String actionUpdateName )
    {
        this.actionUpdateName = actionUpdateName;
    }

    /**
     * @return actionUpdateName
     */
    public String getActionUpdateName()
    {
        return actionUpdateName;
    }

    /**
     * @param reason
     */
    public void setReason( String reason )
    {
        this.reason = reason;
    }

    /**
     * @return reason
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        return "ConstructPTReportInput{" +
                "structure='" + structure + '\'' +
                ", headerData='" + headerData + '\'' +
                ", oldValue='" + oldValue + '\'' +
                ", newValue='" + newValue + '\'' +
                ", oldValueType='" + oldValueType + '\'' +
                ", newValueType='" + newValueType + '\'' +
                ", inputMap='" + inputMap + '\'' +
                ", actionUpdateName='" + actionUpdateName + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
