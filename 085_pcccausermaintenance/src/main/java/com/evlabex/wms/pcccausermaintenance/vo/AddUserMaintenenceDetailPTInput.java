/*
 * Holds a structure string and two untyped maps, detailJSON and data, all marked
 * @Mandatory("BASE"); the setters keep the caller's map references, so later changes to those maps
 * show through the getters.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddUserMaintenenceDetailPTInput {
    @Mandatory("BASE")
    private String   structure;
    @Mandatory("BASE")
    private Map      detailJSON;
    @Mandatory("BASE")
    private Map      data;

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

    /**
     * A null field prints as the text null inside quotes, e.g. with only structure "S" set the
     * output reads structure='S', detailJSON='null', data='null'.
     */
    @Override
    public String toString() {
        return
            "AddUserMaintenenceDetailPTInput{" +
            "structure='" + this.structure + "', " +
            "detailJSON='" + this.detailJSON + "', " +
            "data='" + this.data + "'}";
    }
}
