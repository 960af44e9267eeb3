/*
 * Input for deleting account group detail rows: a structure string, a detailJSON map and a data
 * map. Unlike the add-detail input, where only structure is marked, all three fields here carry
 * @Mandatory in the BASE group.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteAccountGroupsDetailPTInput {
    @Mandatory(value = {"BASE"})
    private String structure;
    
    @Mandatory(value = {"BASE"})
    private Map detailJSON;
    
    /**
     * Untyped Map stored by reference; its keys are not defined in this class.
     */
    @Mandatory(value = {"BASE"})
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
    public String toString() {
        return "DeleteAccountGroupsDetailPTInput" + "{" +
            "structure='" + structure + "', " +
            "detailJSON='" + detailJSON + "', " +
            "data='" + data + "'" +
            "}";
    }
}
