/*
 * Carries the request for package detail in a pending task: a structure string marked @Mandatory
 * with value BASE and two raw maps, one for the detail record and one for its parent. The maps are
 * stored by reference and returned as stored.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPackageDetailPendingTaskInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw Map, so its keys and values are unchecked Objects.
     */
    private Map detailJSON;
    private Map parentJSON;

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

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    @Override
    public String toString() {
        return "GetPackageDetailPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                '}';
    }
}
