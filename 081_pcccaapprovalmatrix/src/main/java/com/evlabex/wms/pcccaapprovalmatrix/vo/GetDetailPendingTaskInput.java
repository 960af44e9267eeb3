/*
 * Carries a mandatory structure plus two raw maps, detailJSON and data, for one request; every
 * field is null until set.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map, so keys and values are untyped; despite the name it holds a Map, not a JSON string.
     */
    private Map detailJSON;
    private Map data;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Maps print through their own toString inside the quotes.
        return "GetDetailPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

}
