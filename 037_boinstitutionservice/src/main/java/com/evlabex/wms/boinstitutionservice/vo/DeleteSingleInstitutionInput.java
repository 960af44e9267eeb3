/*
 * Carries a structure identifier and two raw maps, parentJSON and detailJSON, all marked mandatory
 * for the BASE group. It only stores values, and DeleteMultiInstitutionInput repeats the same
 * fields as a separate type.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteSingleInstitutionInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * A Map despite the JSON suffix, held by reference. This class does not enforce the mandatory
     * mark, so null passes the setter.
     */
    @Mandatory("BASE")
    private Map parentJSON;
    /**
     * A raw Map with unchecked keys and values, independent of parentJSON in this class.
     */
    @Mandatory("BASE")
    private Map detailJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    @Override
    public String toString() {
        return "DeleteSingleInstitutionInput{" +
                "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
