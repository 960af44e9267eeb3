/*
 * Holds the input for one call as a plain mutable bean: a structure string, two constant strings
 * and two raw maps, each read and written through its own getter and setter with no checks.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddApprovalMatrixExecuteWFInput {
    @Mandatory(value = "BASE")
    private String structure;
    private String anyConstant;
    /**
     * detailJSON and parentJSON are raw Maps with no key or value types, so callers must cast what
     * they read back out of them.
     */
    private Map detailJSON;
    private Map parentJSON;
    private String nonFinConstant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAnyConstant(String anyConstant) {
        this.anyConstant = anyConstant;
    }

    public String getAnyConstant() {
        return anyConstant;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setNonFinConstant(String nonFinConstant) {
        this.nonFinConstant = nonFinConstant;
    }

    public String getNonFinConstant() {
        return nonFinConstant;
    }

    /**
     * Every value is wrapped in single quotes, including the maps, so a null field prints as
     * 'null'.
     */
    public String toString() {
        return "AddApprovalMatrixExecuteWFInput{" +
        "structure='" + structure + '\'' + 
        ", anyConstant='" + anyConstant + '\'' + 
        ", detailJSON='" + detailJSON + '\'' + 
        ", parentJSON='" + parentJSON + '\'' + 
        ", nonFinConstant='" + nonFinConstant + '\'' + 
        '}';
    }

}
