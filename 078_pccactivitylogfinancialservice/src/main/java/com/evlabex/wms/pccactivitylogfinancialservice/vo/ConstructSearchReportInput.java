/*
 * Holds the inputs for building a search report: a mandatory structure string, two raw Maps, a
 * date range given as two strings with a format string, and a user id. Setters store values as
 * given, getters return them, and toString prints all seven fields.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructSearchReportInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw Map types, so key and value types are unchecked at compile time; the setters keep the
     * caller's map objects, so later changes by the caller are visible here.
     */
    private Map actvColl;
    private Map additionalMap;
    /**
     * The date bounds stay as unparsed text; nothing here checks them against dateFormat, so a
     * malformed or reversed range is stored as given.
     */
    private String fromDateString;
    private String toDateString;
    private String dateFormat;
    private String userId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setActvColl(Map actvColl) {
        this.actvColl = actvColl;
    }

    public Map getActvColl() {
        return this.actvColl;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return this.additionalMap;
    }

    public void setFromDateString(String fromDateString) {
        this.fromDateString = fromDateString;
    }

    public String getFromDateString() {
        return this.fromDateString;
    }

    public void setToDateString(String toDateString) {
        this.toDateString = toDateString;
    }

    public String getToDateString() {
        return this.toDateString;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    @Override
    public String toString() {
        return "ConstructSearchReportInput{" +
            "structure='" + structure + '\'' +
            ", actvColl='" + actvColl + '\'' +
            ", additionalMap='" + additionalMap + '\'' +
            ", fromDateString='" + fromDateString + '\'' +
            ", toDateString='" + toDateString + '\'' +
            ", dateFormat='" + dateFormat + '\'' +
            ", userId='" + userId + '\'' +
            '}';
    }
}
