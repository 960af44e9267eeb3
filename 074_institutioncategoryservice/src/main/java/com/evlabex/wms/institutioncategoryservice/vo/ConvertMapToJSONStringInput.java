/*
 * Carries a structure string and a raw map as a mutable bean with plain accessors. Only structure
 * is marked @Mandatory("BASE"), and toString prints both values in quotes.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertMapToJSONStringInput {
    //==============================================================
    // Attributes
    //==============================================================

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map with unchecked keys and values. setMap stores the caller's map rather than a copy,
     * and toString renders it through the map's own toString.
     */
    private Map    map;

    //==============================================================
    // Methods
    //==============================================================

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return map;
    }

    @Override
    public String toString() {
        return "ConvertMapToJSONStringInput{" +
                "structure='" + structure + '\'' +
                ", map='" + map + '\'' +
                '}';
    }
}
