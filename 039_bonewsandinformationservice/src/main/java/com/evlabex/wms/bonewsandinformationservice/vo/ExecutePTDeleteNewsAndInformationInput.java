/*
 * Request object for executePTDeleteNewsAndInformation: a mandatory structure name, two raw Maps
 * detailJSON and parentJSON, and two action type name Strings.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecutePTDeleteNewsAndInformationInput {
    public ExecutePTDeleteNewsAndInformationInput(){

    }

    /**
     * The only field annotated Mandatory with group BASE; the two Maps and both action type names
     * carry no such mark.
     */
    @Mandatory(value = "BASE")
    private String structure;
    private Map detailJSON;
    /**
     * A second Map beside detailJSON. Unlike the Add and Delete detail inputs, this request has no
     * data, userIdSession or dateFormat field.
     */
    private Map parentJSON;
    private String actionTypeUpdateName;
    private String actionTypeCreateName;

    public void setStructure( String _structure ) {
        this.structure = _structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON( Map _detailJSON ) {
        this.detailJSON = _detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    /**
     * Keeps the caller's Map reference rather than a copy, as setDetailJSON does.
     */
    public void setParentJSON( Map _parentJSON ) {
        this.parentJSON = _parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    public void setActionTypeUpdateName( String _actionTypeUpdateName ) {
        this.actionTypeUpdateName = _actionTypeUpdateName;
    }

    public String getActionTypeUpdateName() {
        return this.actionTypeUpdateName;
    }

    public void setActionTypeCreateName( String _actionTypeCreateName ) {
        this.actionTypeCreateName = _actionTypeCreateName;
    }

    public String getActionTypeCreateName() {
        return this.actionTypeCreateName;
    }

    /**
     * Quotes each of the five fields, so an unset parentJSON prints as parentJSON='null'.
     */
    public String toString() {
        return "ExecutePTDeleteNewsAndInformationInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", actionTypeUpdateName='" + actionTypeUpdateName + '\'' +
                ", actionTypeCreateName='" + actionTypeCreateName + '\'' +
                '}';
    }
}
