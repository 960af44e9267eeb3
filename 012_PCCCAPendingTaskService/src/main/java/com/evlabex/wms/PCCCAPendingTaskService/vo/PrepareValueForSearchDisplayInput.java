/*
 * Holds the inputs for producing display text for a search row: a structure, a date format, a
 * timezone and a creation time, all tagged @Mandatory("BASE"), plus two optional user strings. The
 * class does no formatting itself; dateFormat and timezone are plain Strings that are not parsed
 * or checked when set.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareValueForSearchDisplayInput {
    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private String dateFormat;
    @Mandatory(value="BASE")
    private String timezone;
    /**
     * createdDate is a boxed Long; a null value passes through the setter even though the field is
     * tagged mandatory.
     */
    @Mandatory(value="BASE")
    private Long createdDate;
    /**
     * userIdDisplay and userName are optional and independent; either, both or neither may be set.
     */
    private String userIdDisplay;
    private String userName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setUserIdDisplay(String userIdDisplay) {
        this.userIdDisplay = userIdDisplay;
    }

    public String getUserIdDisplay() {
        return userIdDisplay;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        // createdDate prints as its decimal number in quotes, e.g. createdDate='0'.
        return "PrepareValueForSearchDisplayInput{" +
               "structure='" + structure + '\'' +
               ", dateFormat='" + dateFormat + '\'' +
               ", timezone='" + timezone + '\'' +
               ", createdDate='" + createdDate + '\'' +
               ", userIdDisplay='" + userIdDisplay + '\'' +
               ", userName='" + userName + '\'' +
               '}';
    }
}
