/*
 * Holds the inputs of the filter-by-id step. It has the same fields as FilterActivityLogBOInput
 * (structure, checkedList, actvColl, dateFormat and userIdSession) plus a backEndType string. Each
 * field has a plain setter and getter, and toString prints all six.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class FilterActivityLogByIdInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw List and Map stored by reference: element types are unchecked, and changing the passed
     * collection afterwards changes what the getters return.
     */
    private List checkedList;
    private Map actvColl;
    /**
     * backEndType is free text; this class neither restricts nor checks its value.
     */
    private String backEndType;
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

    public void setBackEndType(String backEndType) {
        this.backEndType = backEndType;
    }

    public String getBackEndType() {
        return this.backEndType;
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
        // Maps and lists print through their own toString, so a map with key a and value 1 gives
        // actvColl='{a=1}'; null fields print as 'null'.
        return "FilterActivityLogByIdInput{" +
            "structure='" + structure + '\'' +
            ", checkedList='" + checkedList + '\'' +
            ", actvColl='" + actvColl + '\'' +
            ", backEndType='" + backEndType + '\'' +
            ", dateFormat='" + dateFormat + '\'' +
            ", userIdSession='" + userIdSession + '\'' +
            '}';
    }
}
