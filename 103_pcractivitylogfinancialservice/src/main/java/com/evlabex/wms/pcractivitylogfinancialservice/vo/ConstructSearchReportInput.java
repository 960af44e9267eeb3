/*
 * Bundles seven fields: the mandatory structure string, two raw maps, two date strings with a
 * dateFormat string, and a user id. Each value is set one at a time and read back unchanged, and
 * toString prints all seven in order. No parsing or validation happens here.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructSearchReportInput {
    public ConstructSearchReportInput() {
        super();
    }

    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Maps, so keys and values are Object and need casts. The setters keep the caller's map
     * itself, so later edits to that map show here.
     */
    private Map actvColl;
    private Map additionalMap;
    /**
     * The dates stay as unparsed strings beside dateFormat. Nothing in this class checks that they
     * match that format, or that the from date comes before the to date.
     */
    private String fromDateString;
    private String toDateString;
    private String dateFormat;
    private String userId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setActvColl(Map actvColl) {
        this.actvColl = actvColl;
    }

    public Map getActvColl() {
        return actvColl;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
    }

    public void setFromDateString(String fromDateString) {
        this.fromDateString = fromDateString;
    }

    public String getFromDateString() {
        return fromDateString;
    }

    public void setToDateString(String toDateString) {
        this.toDateString = toDateString;
    }

    public String getToDateString() {
        return toDateString;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "ConstructSearchReportInput{"
            + "structure='" + structure + '\''
            + ", actvColl='" + actvColl + '\''
            + ", additionalMap='" + additionalMap + '\''
            + ", fromDateString='" + fromDateString + '\''
            + ", toDateString='" + toDateString + '\''
            + ", dateFormat='" + dateFormat + '\''
            + ", userId='" + userId + '\''
            + '}';
    }
}
