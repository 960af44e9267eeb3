/*
 * Gathers the input for building one activity-log entry: a structure name, a parent map, a detail
 * map, a user id and a date format. The maps are raw and held by reference. Structure and userId
 * are the two fields marked mandatory.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailActivityLogInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map with unchecked keys and values. The setter stores the caller's map itself, not a
     * copy.
     */
    private Map parentJSON;
    private Map detailJSON;
    /**
     * Second mandatory field. As with structure, the setter accepts null and nothing here rejects
     * it.
     */
    @Mandatory("BASE")
    private String userId;
    /**
     * The format is given as plain text, and this class does not check that it is a valid pattern.
     */
    private String dateFormat;

    /**
     * Default Constructor
     */
    public GetDetailActivityLogInput() {
    }

    /**
     * Accessors
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

    @Override
    public String toString() {
        StringBuffer str = new StringBuffer("GetDetailActivityLogInput{");
        str.append("structure='");
        str.append(structure);
        str.append("', ").append("parentJSON='");
        str.append(parentJSON);
        str.append("', ").append("detailJSON='");
        str.append(detailJSON);
        str.append("', ").append("userId='");
        str.append(userId);
        str.append("', ").append("dateFormat='");
        str.append(dateFormat);
        str.append("'}");
        return(str.toString());
    }

}
