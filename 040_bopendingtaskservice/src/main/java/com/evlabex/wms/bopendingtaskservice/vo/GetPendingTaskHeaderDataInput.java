/*
 * Carries a structure, a parentJSON map, a userId and a dateFormat, all four tagged mandatory in
 * the BASE group. The values are stored and returned through plain accessors.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskHeaderDataInput {
    @Mandatory("BASE") private String structure;
    /**
     * The raw map fixes no key or value types, and its setter keeps the caller's reference without
     * copying.
     */
    @Mandatory("BASE") private Map parentJSON;
    @Mandatory("BASE") private String userId;
    /**
     * The format is held as free text. Nothing in this class parses or validates it.
     */
    @Mandatory("BASE") private String dateFormat;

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

    public String toString() {
        return "GetPendingTaskHeaderDataInput{" + 
               "structure='" + structure + "'" + 
               ", parentJSON='" + parentJSON + "'" + 
               ", userId='" + userId + "'" + 
               ", dateFormat='" + dateFormat + "'" +
               "}";
    }
}
