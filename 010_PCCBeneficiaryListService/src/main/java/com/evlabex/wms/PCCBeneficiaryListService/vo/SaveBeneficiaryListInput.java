/*
 * Holds a save request as two raw maps, detailJSON and parentJSON, alongside the mandatory
 * structure. The keys and values of both maps are untyped and unchecked here.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SaveBeneficiaryListInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Both maps are stored by reference, not copied, so changes the caller makes later are visible
     * through the getters, and a null map is accepted.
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

    /**
     * Each map is rendered through its own toString inside single quotes, and a null map shows as
     * 'null'.
     */
    public String toString() {
        return "SaveBeneficiaryListInput{" + "structure='" + structure + '\'' + ", detailJSON='" + detailJSON + '\'' +
               ", parentJSON='" + parentJSON + '\'' + '}';
    }
}
