/*
 * Request bean for the activity log header data. structure and userId carry @Mandatory("BASE"),
 * while parentJSON and dateFormat have no marker and may be null. Nothing in the class checks or
 * converts any field.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogHeaderDataInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * A raw Map despite its name. No JSON parsing happens here: the map is stored and returned
     * exactly as given.
     */
    private Map parentJSON;
    @Mandatory(value = "BASE")
    private String userId;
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

    /**
     * As in the other beans here, each value is quoted, so an unset parentJSON prints as
     * parentJSON='null'.
     */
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
