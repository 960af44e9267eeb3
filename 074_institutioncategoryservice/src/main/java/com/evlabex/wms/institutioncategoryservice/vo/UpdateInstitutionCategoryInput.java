/*
 * Carries the input for an institution category update: a structure string plus two raw, untyped
 * maps named parent and detail JSON. Each is reached through plain getters and setters, and
 * toString renders all three.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateInstitutionCategoryInput {

    /**
     * All three fields carry the same "BASE" value on the framework's Mandatory annotation. The
     * maps are raw, so their key and value types are not checked at compile time.
     */
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private Map parentJSON;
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
        return "UpdateInstitutionCategoryInput{" +
               "structure='" + structure + '\'' +
               ", parentJSON='" + parentJSON + '\'' +
               ", detailJSON='" + detailJSON + '\'' +
               '}';
    }
}
