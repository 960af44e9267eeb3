/*
 * Request holder with a structure string and a raw detailJSON map, both annotated
 * @Mandatory("BASE"), plus a raw data map with no annotation that may be left null.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class LockUserInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map, so keys and values need casts when read.
     */
    @Mandatory("BASE")
    private Map detailJSON;
    private Map data;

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

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    @Override
    public String toString() {
        // Values print in single quotes; a map left unset shows as 'null'.
        return "LockUserInput{" + 
               "structure='" + structure + '\'' +
               ", detailJSON='" + detailJSON + '\'' +
               ", data='" + data + '\'' +
               '}';
    }
}
