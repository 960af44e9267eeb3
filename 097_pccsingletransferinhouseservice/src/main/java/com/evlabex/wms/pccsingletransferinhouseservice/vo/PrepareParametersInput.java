/*
 * Carries two raw maps, named as detail and parent JSON, for a parameter preparation step, next to
 * structure. The class only stores and returns them, doing no parsing or merging.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareParametersInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Both maps are raw and stored by reference. Edits the caller makes after calling a setter
     * show through the getters, and an unset map stays null.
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
        StringBuilder b = new StringBuilder();
        b.append("PrepareParametersInput{");
        b.append("structure='").append(structure).append('\'');
        // The maps are printed through their own toString, not as JSON text.
        b.append(", detailJSON='").append(detailJSON).append('\'');
        b.append(", parentJSON='").append(parentJSON).append('\'');
        b.append('}');
        return b.toString();
    }
}
