/*
 * Carries the input of the add-account-group workflow execution: a structure string plus two
 * untyped maps, parentJSON and detailJSON. All three fields are marked @Mandatory in the BASE
 * group. The object is filled through its setters and read back through its getters, and it holds
 * each passed reference as it is, without copying.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Add Account Group Execute WF Input
 */
@VO
public class AddAccountGroupExecuteWFInput {
    
    /**
     * 主表字段
     */
    @Mandatory(value = {"BASE"})
    private String structure;
    
    /**
     * parentJSON
     */
    @Mandatory(value = {"BASE"})
    private Map parentJSON;
    
    /**
     * detailJSON
     */
    @Mandatory(value = {"BASE"})
    private Map detailJSON;
    


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }
    
    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    /**
     * Renders every field in single quotes, so a null field prints as 'null' and each map prints
     * through its own toString.
     */
    public String toString() {
        return "AddAccountGroupExecuteWFInput" + "{" +
            "structure='" + structure + "', " +
            "parentJSON='" + parentJSON + "', " +
            "detailJSON='" + detailJSON + "'" +
            "}";
    }
}
