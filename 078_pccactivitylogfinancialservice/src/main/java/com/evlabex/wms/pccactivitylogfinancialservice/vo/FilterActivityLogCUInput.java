/*
 * A mutable request bean of five values, marked @VO for its framework: each setter stores the
 * reference it is given and each getter returns it, with no checks, copies or defaults, so a List
 * or Map the caller later changes is changed here too.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class FilterActivityLogCUInput {
    @Mandatory("BASE") private String structure;
    /**
     * checkedList and actvColl are raw types, so element types are unchecked; actvColl matches the
     * name and Map type of the field in GetActivityLogByDateOutput.
     */
    private List checkedList;
    private Map actvColl;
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

    /**
     * Every value is wrapped in single quotes whatever its type, so a null prints as
     * checkedList='null' and a List as checkedList='[a, b]'.
     */
    @Override public String toString() {
        return "FilterActivityLogCUInput{" + 
                "structure='" + structure + '\'' + 
                ", checkedList='" + checkedList + '\'' + 
                ", actvColl='" + actvColl + '\'' + 
                ", dateFormat='" + dateFormat + '\'' + 
                ", userIdSession='" + userIdSession + '\'' + 
                '}';
    }
}
