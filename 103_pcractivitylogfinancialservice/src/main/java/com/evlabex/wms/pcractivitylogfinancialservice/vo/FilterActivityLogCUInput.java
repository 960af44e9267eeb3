/*
 * Groups the mandatory structure string with a raw list, a raw map, a date format and a session
 * user id, field for field the same as FilterActivityLogBOInput. Values are stored and returned as
 * given. The class validates nothing, so the @Mandatory marker on structure is the only sign in it
 * that the field is required.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class FilterActivityLogCUInput {
    public FilterActivityLogCUInput() {
        super();
    }

    @Mandatory("BASE")
    private String structure;

    /**
     * Raw list, so element types are unchecked. setCheckedList keeps the caller's list itself, and
     * later edits to that list show through the getter.
     */
    private List checkedList;

    private Map actvColl;
    /**
     * The format is only stored here; this class parses no date and checks none against it.
     */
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
        return "FilterActivityLogCUInput{"
            + "structure='" + structure + '\''
            + ", checkedList='" + checkedList + '\''
            + ", actvColl='" + actvColl + '\''
            + ", dateFormat='" + dateFormat + '\''
            + ", userIdSession='" + userIdSession + '\''
            + '}';
    }
}
