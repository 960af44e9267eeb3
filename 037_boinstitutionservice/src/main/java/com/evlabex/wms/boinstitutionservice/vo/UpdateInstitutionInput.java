/*
 * Carries a structure string and two raw maps, parentJSON and detailJSON, all tagged @Mandatory
 * with the value BASE. It has the same fields and accessors as SaveInstitutionInput, and its
 * setters store each reference without copying.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateInstitutionInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a raw Map, so keys and values are not type-checked and the caller's map object is
     * shared rather than copied.
     */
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
    public String toString()
    {
        // Maps print through their own toString, so a null map shows as parentJSON='null' and an
        // empty one as '{}'.
        return "UpdateInstitutionInput{" +
                "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
