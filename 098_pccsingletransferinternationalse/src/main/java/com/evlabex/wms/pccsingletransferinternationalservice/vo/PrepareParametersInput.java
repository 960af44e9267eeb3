/*
 * Carries a request of a structure string and two raw maps, detailJSON and parentJSON, set and
 * read through plain accessors.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareParametersInput {
    @Mandatory( "BASE")
    private String structure;

    /**
     * Although the names end in JSON, these fields are typed as Map, not String; their keys and
     * values are Object, and the setters keep the caller's reference.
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
     * Both maps print through their own toString inside quotes.
     */
    @Override
    public String toString() {
        return "PrepareParametersInput{" +
            "structure='" + structure + "'" +
            ", detailJSON='" + detailJSON + "'" +
            ", parentJSON='" + parentJSON + "'" +
            "}";
    }
}
