/*
 * Carries the request for converting user leave data: a structure string marked mandatory in the
 * BASE group, a raw Map of leave data and a date format string, each set and read through plain
 * accessors.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertUserLeaveUIDataToTimeStampInput {
    @Mandatory("BASE")  
    private String structure;
    /**
     * Raw Map, so key and value types are not checked at compile time, and the setter keeps the
     * caller's reference rather than a copy.
     */
    private Map userLeaveData;
    private String dateFormat;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserLeaveData(Map userLeaveData) {
        this.userLeaveData = userLeaveData;
    }

    public Map getUserLeaveData() {
        return userLeaveData;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    @Override
    public String toString() {
        return "ConvertUserLeaveUIDataToTimeStampInput{" +
            "structure='" + structure + '\'' +
            ", userLeaveData='" + userLeaveData + '\'' +
            ", dateFormat='" + dateFormat + '\'' +
            '}';
    }
}
