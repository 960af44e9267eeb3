/*
 * Carries a structure string and a raw list as a mutable bean with plain accessors. Only structure
 * is marked @Mandatory("BASE"), so the list may be null, and toString prints both values in
 * quotes.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertListToJSONStringInput {
    //==============================================================
    // Attributes
    //==============================================================

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List of unchecked element type, stored by reference. toString renders it through the
     * list's own toString, not as JSON.
     */
    private List   jsonList;

    //==============================================================
    // Methods
    //==============================================================

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setJsonList(List jsonList) {
        this.jsonList = jsonList;
    }

    public List getJsonList() {
        return jsonList;
    }

    @Override
    public String toString() {
        return "ConvertListToJSONStringInput{" +
                "structure='" + structure + '\'' +
                ", jsonList='" + jsonList + '\'' +
                '}';
    }
}
