/*
 * Carries a structure string and a raw data map as a mutable bean with plain accessors. Only
 * structure is marked @Mandatory("BASE"), and toString quotes both values.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertDetailToDetailPTInput {
    //==============================================================
    // Attributes
    //==============================================================

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map with unchecked keys and values, left null until setData is called. The setter keeps
     * the caller's map itself, not a copy.
     */
    private Map    data;

    //==============================================================
    // Methods
    //==============================================================

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ConvertDetailToDetailPTInput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
