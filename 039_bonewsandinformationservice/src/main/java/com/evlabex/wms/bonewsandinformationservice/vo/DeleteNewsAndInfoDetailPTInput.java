/*
 * Request object for deleteNewsAndInfoDetailPT. It has the same seven fields, Mandatory marks and
 * accessors as AddNewsAndInfoDetailPTInput, so the two line up field by field.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteNewsAndInfoDetailPTInput {
    /**
     * Leaves every field null until a setter runs.
     */
    public DeleteNewsAndInfoDetailPTInput(){

    }

    /**
     * structure and userIdSession are the two fields annotated Mandatory with group BASE;
     * detailJSON, data and the rest carry no such mark.
     */
    @Mandatory(value = "BASE")
    private String structure;
    private Map detailJSON;
    private String actionTypeUpdateName;
    private String actionTypeCreateName;
    private Map data;
    @Mandatory(value = "BASE")
    private String userIdSession;
    private String dateFormat;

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
     * Keeps the caller's Map reference without copying, and setDetailJSON does the same. Edits to
     * either Map after the call show through the getters.
     */
    public void setData( Map _data ) {
        this.data = _data;
    }

    public Map getData() {
        return this.data;
    }

    public void setUserIdSession( String _userIdSession ) {
        this.userIdSession = _userIdSession;
    }

    public String getUserIdSession() {
        return this.userIdSession;
    }

    public void setDateFormat( String _dateFormat ) {
        this.dateFormat = _dateFormat;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

    /**
     * Prints the seven fields in single quotes, so a null dateFormat appears as dateFormat='null'
     * and a data Map {id=5} as data='{id=5}'.
     */
    public String toString() {
        return "DeleteNewsAndInfoDetailPTInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", actionTypeUpdateName='" + actionTypeUpdateName + '\'' +
                ", actionTypeCreateName='" + actionTypeCreateName + '\'' +
                ", data='" + data + '\'' +
                ", userIdSession='" + userIdSession + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                '}';
    }
}
