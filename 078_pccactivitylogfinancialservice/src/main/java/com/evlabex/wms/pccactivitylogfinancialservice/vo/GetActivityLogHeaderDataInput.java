/*
 * Holds four request values: structure and userId, both marked @Mandatory("BASE"), plus a raw
 * parentJSON Map and a dateFormat String with no marker, all stored and returned by reference
 * through plain accessors.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogHeaderDataInput {
    @Mandatory("BASE") private String structure;
    /**
     * parentJSON shares its name and raw Map type with the field in
     * GetActivityLogByDateAndIdOutput, though nothing in these classes copies one into the other.
     */
    private Map parentJSON;
    @Mandatory("BASE") private String userId;
    /**
     * dateFormat is a free String with no pattern check here; an invalid or null value is stored
     * as given.
     */
    private String dateFormat;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    @Override public String toString() {
        return "GetActivityLogHeaderDataInput{" + 
                "structure='" + structure + '\'' + 
                ", parentJSON='" + parentJSON + '\'' + 
                ", userId='" + userId + '\'' + 
                ", dateFormat='" + dateFormat + '\'' + 
                '}';
    }
}
