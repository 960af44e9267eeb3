/*
 * Gathers the input for preparing a new advice editor entry: the mandatory-flagged structure, a
 * list of tenant ids, and a variable list held as a single string. Every field starts null and is
 * filled through its setter.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareAddAdviceEditorInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Raw List with no element type, so code that reads it must cast each element itself.
     */
    private List tenantIdList;

    private String variableList;

    public PrepareAddAdviceEditorInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }

    public void setVariableList(String variableList) {
        this.variableList = variableList;
    }

    public String getVariableList() {
        return variableList;
    }


    public String toString() {
        return "PrepareAddAdviceEditorInput{" + "structure='" + structure + '\'' + ", tenantIdList='" + tenantIdList +
            '\'' + ", variableList='" + variableList + '\'' + '}';
    }

    
}
