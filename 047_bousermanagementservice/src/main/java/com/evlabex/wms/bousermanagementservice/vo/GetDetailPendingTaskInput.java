/*
 * Request bean holding the structure string, a data map, an action name and a second map named
 * detailJSON. Values pass in and out unchanged through setters and getters.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Both data and detailJSON are raw Maps. Despite JSON in its name, detailJSON holds a Map, not
     * a text string.
     */
    private Map data;
    /**
     * A plain string with no allowed-value check in this class.
     */
    private String actionUpdateName;
    private Map detailJSON;

    public GetDetailPendingTaskInput() {
        super();
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    @Override
    public String toString() {
        return "GetDetailPendingTaskInput{" +
               "structure='" + structure + '\'' +
               ", data='" + data + '\'' +
               ", actionUpdateName='" + actionUpdateName + '\'' +
               ", detailJSON='" + detailJSON + '\'' +
               '}';
    }
}
