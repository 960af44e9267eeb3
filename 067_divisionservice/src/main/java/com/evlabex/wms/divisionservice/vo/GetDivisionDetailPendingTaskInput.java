/*
 * Carries a structure string and two raw maps, detailJSON and data, as input for reading a
 * division's detail within a pending task.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDivisionDetailPendingTaskInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Both maps are stored by reference with no key or value checks, so null, empty and shared
     * maps pass through as given.
     */
    private Map detailJSON;
    private Map data;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return this.data;
    }

    public String toString() {
        return "GetDivisionDetailPendingTaskInput{structure='" + this.structure + '\'' + ", detailJSON='" + this.detailJSON + '\'' + ", data='" + this.data + '\'' + '}';
    }
}
