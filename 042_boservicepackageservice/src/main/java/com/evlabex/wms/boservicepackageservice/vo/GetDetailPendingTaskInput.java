/*
 * Holds a structure string, two raw maps (detailJSON and data) and two strings named
 * actionTypeUpdateName and actionTypeDeleteName. Each field has a plain setter and getter, and the
 * maps are kept by reference, so changes made through either holder are seen by the other.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {

    /**
     * Only structure is tagged Mandatory("BASE"); both maps and both action strings stay null
     * unless set.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * detailJSON is typed as a raw Map, not as text, so whatever structure it holds is already in
     * map form; its key and value types are not fixed here.
     */
    private Map detailJSON;
    /**
     * A second raw Map, separate from detailJSON; nothing in this class links the two.
     */
    private Map data;
    /**
     * Two independent strings; this class neither compares nor checks them against each other.
     */
    private String actionTypeUpdateName;
    private String actionTypeDeleteName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    public void setActionTypeUpdateName(String actionTypeUpdateName) {
        this.actionTypeUpdateName = actionTypeUpdateName;
    }

    public String getActionTypeUpdateName() {
        return actionTypeUpdateName;
    }

    public void setActionTypeDeleteName(String actionTypeDeleteName) {
        this.actionTypeDeleteName = actionTypeDeleteName;
    }

    public String getActionTypeDeleteName() {
        return actionTypeDeleteName;
    }

    @Override
    public String toString() {
        // Both maps print in single quotes through their own toString, so large maps give long
        // lines; a null field shows as 'null'.
        return "GetDetailPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", data='" + data + '\'' +
                ", actionTypeUpdateName='" + actionTypeUpdateName + '\'' +
                ", actionTypeDeleteName='" + actionTypeDeleteName + '\'' +
                '}';
    }
}
