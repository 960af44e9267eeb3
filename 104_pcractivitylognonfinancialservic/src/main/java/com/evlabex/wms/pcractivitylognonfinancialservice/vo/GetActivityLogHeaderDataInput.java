/*
 * Bundles four request values: structure, userId, dateFormat and a raw parentJSON Map. The
 * no-argument constructor leaves every field null, setters fill them one at a time, and toString
 * renders all four for logs.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogHeaderDataInput {
    /**
     * structure and userId are the only two fields marked Mandatory with value BASE. parentJSON
     * and dateFormat have no mark, and nothing here gives them a default, so they stay null until
     * set.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * The raw Map is stored and returned by reference, so changes a caller makes to it after
     * setting show through getParentJSON.
     */
    private Map parentJSON;
    @Mandatory(value = "BASE")
    private String userId;
    private String dateFormat;

    public GetActivityLogHeaderDataInput(){

    }

    public void setStructure(String param) {
        structure = param;
    }

    public String getStructure() {
        return structure;
    }


    public void setParentJSON(Map param) {
        parentJSON = param;
    }

    public Map getParentJSON() {
        return parentJSON;
    }


    public void setUserId(String param) {
        userId = param;
    }

    public String getUserId() {
        return userId;
    }


    public void setDateFormat(String param) {
        dateFormat = param;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    @Override
    public String toString() {
        return "GetActivityLogHeaderDataInput{" +
                "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", userId='" + userId + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                '}';
    }
}
