/*
 * Input for adding detail rows to an account group. Structure is the only field marked @Mandatory
 * in BASE, while detailJSON and data are optional raw maps whose keys and value types this class
 * leaves unchecked.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddAccountGroupsDetailPTInput {

    @Mandatory(value = {"BASE"})
    private String structure;
    
    /**
     * Detail表字段
     */
    private Map detailJSON;
    
    /**
     * Raw Map with no generic type, so any key or value type compiles; the setter keeps the
     * caller's reference.
     */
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
        return "AddAccountGroupsDetailPTInput" + "{" +
            "structure='" + structure + "', " +
            "detailJSON='" + detailJSON + "', " + 
            "data='" + data + "'" +
            "}";
    }
}
