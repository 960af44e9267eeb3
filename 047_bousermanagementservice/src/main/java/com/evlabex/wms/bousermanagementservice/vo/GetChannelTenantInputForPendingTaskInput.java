/*
 * Request bean carrying a structure string and an untyped assignment map, filled through setters
 * and read through getters without validation.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetChannelTenantInputForPendingTaskInput {
    /**
     * Marked mandatory for the BASE group, yet the setter itself still accepts null.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a raw Map, so keys and values are Object, and the stored reference is the caller's
     * own map.
     */
    private Map assignList;

    public GetChannelTenantInputForPendingTaskInput() {
        super();
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAssignList(Map assignList) {
        this.assignList = assignList;
    }

    public Map getAssignList() {
        return assignList;
    }

    @Override
    public String toString() {
        return "GetChannelTenantInputForPendingTaskInput{" +
               "structure='" + structure + '\'' +
               ", assignList='" + assignList + '\'' +
               '}';
    }
}
