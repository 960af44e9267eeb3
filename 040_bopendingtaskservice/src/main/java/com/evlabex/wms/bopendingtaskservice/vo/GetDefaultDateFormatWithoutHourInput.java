/*
 * Holds three strings, structure, userLeaveDateFormat and userId, in a mutable bean with a get/set
 * pair for each field and a toString that prints all three.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDefaultDateFormatWithoutHourInput {
    @Mandatory("BASE") private String structure;
    /**
     * This is the only field without the BASE mandatory tag, so it may be left null. toString then
     * prints it as userLeaveDateFormat='null'.
     */
    private String userLeaveDateFormat;
    @Mandatory("BASE") private String userId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserLeaveDateFormat(String userLeaveDateFormat) {
        this.userLeaveDateFormat = userLeaveDateFormat;
    }

    public String getUserLeaveDateFormat() {
        return userLeaveDateFormat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Builds the text by plain concatenation, so a null field appears as the word null inside
     * quotes. For example, structure "S1", no date format and userId "u1" give
     * GetDefaultDateFormatWithoutHourInput{structure='S1', userLeaveDateFormat='null',
     * userId='u1'}.
     */
    public String toString() {
        return "GetDefaultDateFormatWithoutHourInput{" + 
               "structure='" + structure + "'" + 
               ", userLeaveDateFormat='" + userLeaveDateFormat + "'" + 
               ", userId='" + userId + "'" + 
               "}";
    }
}
