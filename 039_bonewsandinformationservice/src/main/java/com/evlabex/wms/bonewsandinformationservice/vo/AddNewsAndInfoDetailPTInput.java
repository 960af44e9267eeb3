/*
 * Value object for the request of addNewsAndInfoDetailPT: seven String or raw Map fields with
 * plain getters and setters, and a toString that prints them all.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddNewsAndInfoDetailPTInput {
    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public AddNewsAndInfoDetailPTInput(){

    }

    /**
     * structure and userIdSession are the only two fields annotated Mandatory with group BASE. The
     * other five may stay null as far as this class is concerned.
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

    /**
     * Stores the caller's Map reference without copying, so later changes the caller makes to that
     * Map show through getDetailJSON. setData behaves the same way.
     */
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
     * Wraps each value in single quotes, Maps included. A null field prints as 'null', and a
     * detailJSON holding {a=1} prints as detailJSON='{a=1}'.
     */
    public String toString() {
        return "AddNewsAndInfoDetailPTInput{" +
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
