/*
 * Carries an update request for a pending task: structure, a detail map, a data map and an action
 * name, all four with the Mandatory BASE marker. The class itself enforces nothing; fields start
 * null and the setters store the given references unchanged.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskUpdateInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private Map detailJSON;

    @Mandatory("BASE")
    private Map data;

    /**
     * Any string is accepted here, including empty or null; nothing in the class limits it to a
     * fixed set of names.
     */
    @Mandatory("BASE")
    private String actionUpdateName;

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

    public void setActionUpdateName(String actionUpdateName) {
        this.actionUpdateName = actionUpdateName;
    }

    public String getActionUpdateName() {
        return actionUpdateName;
    }

    @Override
    public String toString() {
        return "GetDetailPendingTaskUpdateInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", data='" + data + '\'' +
                ", actionUpdateName='" + actionUpdateName + '\'' +
                '}';
    }
}
