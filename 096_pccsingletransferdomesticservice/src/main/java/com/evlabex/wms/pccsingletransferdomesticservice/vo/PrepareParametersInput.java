/*
 * Carries two raw maps, a detail and a parent, alongside a structure value marked
 * @Mandatory("BASE"); the bean only stores and returns them.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareParametersInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Despite JSON in their names these fields are Map objects, not strings, and the setters keep
     * the caller's map references without copying.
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
        return "PrepareParametersInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                '}';
    }
}
