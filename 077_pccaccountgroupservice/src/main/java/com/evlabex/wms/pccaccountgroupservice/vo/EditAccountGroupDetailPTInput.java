/*
 * Carries input for an account-group detail edit step as a structure label and two raw maps,
 * detailJSON and data. Only structure carries the Mandatory annotation with the BASE group, so
 * either map may stay null.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class EditAccountGroupDetailPTInput {
    
    @Mandatory ("BASE")
    private String structure;
    /**
     * Raw Map: keys and values come back as Object and must be cast by the reader.
     */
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

    public String toString() {
        return "EditAccountGroupDetailPTInput{" + "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
