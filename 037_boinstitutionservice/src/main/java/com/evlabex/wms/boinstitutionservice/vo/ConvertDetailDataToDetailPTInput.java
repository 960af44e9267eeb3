/*
 * Carries a request made of a structure string and a raw data map. Accessors store and return the
 * same references.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertDetailDataToDetailPTInput {
    /**
     * The structure field carries the framework's Mandatory annotation with value BASE; data does
     * not.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map with no fixed keys or value types, kept by reference, so changes the caller makes
     * later remain visible here.
     */
    private Map data;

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
        return "ConvertDetailDataToDetailPTInput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
