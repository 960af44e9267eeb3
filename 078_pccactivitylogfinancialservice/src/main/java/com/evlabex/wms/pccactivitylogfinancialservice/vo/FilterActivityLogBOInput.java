/*
 * Holds the inputs of an activity-log filter step: a mandatory structure string, a raw List named
 * checkedList, a raw Map named actvColl, a date format and a session user id. Each field is set
 * and read through plain accessors, and toString prints all five.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class FilterActivityLogBOInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * checkedList and actvColl are raw types stored by reference, so their elements are unchecked
     * and a caller's later edits show through the getters.
     */
    private List checkedList;
    private Map actvColl;
    /**
     * dateFormat is plain text, and no pattern is validated here.
     */
    private String dateFormat;
    private String userIdSession;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCheckedList(List checkedList) {
        this.checkedList = checkedList;
    }

    public List getCheckedList() {
        return this.checkedList;
    }

    public void setActvColl(Map actvColl) {
        this.actvColl = actvColl;
    }

    public Map getActvColl() {
        return this.actvColl;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

    public void setUserIdSession(String userIdSession) {
        this.userIdSession = userIdSession;
    }

    public String getUserIdSession() {
        return this.userIdSession;
    }

    @Override
    public String toString() {
        return "FilterActivityLogBOInput{" +
            "structure='" + structure + '\'' +
            ", checkedList='" + checkedList + '\'' +
            ", actvColl='" + actvColl + '\'' +
            ", dateFormat='" + dateFormat + '\'' +
            ", userIdSession='" + userIdSession + '\'' +
            '}';
    }
}
