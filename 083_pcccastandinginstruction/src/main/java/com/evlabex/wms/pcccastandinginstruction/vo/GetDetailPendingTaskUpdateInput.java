/*
 * Input value object carrying a raw map named detailJSON next to the required structure string;
 * the class stores the map as given.
 */
package com.evlabex.wms.pcccastandinginstruction.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import java.util.Map;

@VO
public class GetDetailPendingTaskUpdateInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * The field is a Map, not JSON text; keys and values are untyped, and the map is shared by
     * reference.
     */
    private Map detailJSON;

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

    public String toString() {
        return "GetDetailPendingTaskUpdateInput{" + "structure='" + structure + '\'' + ", detailJSON='" + detailJSON + '\'' + '}';
    }

}
