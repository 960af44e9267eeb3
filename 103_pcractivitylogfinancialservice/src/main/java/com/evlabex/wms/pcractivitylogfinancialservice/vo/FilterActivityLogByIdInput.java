/*
 * Groups the mandatory structure string with a raw list, a raw map, a backEndType string, a date
 * format and a session user id. It matches FilterActivityLogBOInput and FilterActivityLogCUInput
 * field for field, apart from the extra backEndType. Setters store values unchanged, and toString
 * prints all six fields in declaration order.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class FilterActivityLogByIdInput {
    public FilterActivityLogByIdInput() {
        super();
    }

    @Mandatory("BASE")
    private String structure;

    /**
     * Raw collections: the compiler does not check element types, and the setter keeps the
     * caller's reference rather than a copy.
     */
    private List checkedList;

    private Map actvColl;
    /**
     * This is the one field the two sibling filter inputs lack. It is a free String, so no set of
     * allowed values is enforced here.
     */
    private String backEndType;
    private String dateFormat;
    private String userIdSession;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCheckedList(List checkedList) {
        this.checkedList = checkedList;
    }

    public List getCheckedList() {
        return checkedList;
    }

    public void setActvColl(Map actvColl) {
        this.actvColl = actvColl;
    }

    public Map getActvColl() {
        return actvColl;
    }

    public void setBackEndType(String backEndType) {
        this.backEndType = backEndType;
    }

    public String getBackEndType() {
        return backEndType;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setUserIdSession(String userIdSession) {
        this.userIdSession = userIdSession;
    }

    public String getUserIdSession() {
        return userIdSession;
    }

    @Override
    public String toString() {
        return "FilterActivityLogByIdInput{"
            + "structure='" + structure + '\''
            + ", checkedList='" + checkedList + '\''
            + ", actvColl='" + actvColl + '\''
            + ", backEndType='" + backEndType + '\''
            + ", dateFormat='" + dateFormat + '\''
            + ", userIdSession='" + userIdSession + '\''
            + '}';
    }
}
