/*
 * Input bean for a check call, holding three strings marked Mandatory with value BASE, an optional
 * corpId and a raw frontData list.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckDataInputExistInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * frontData is a raw List with no element type, and the setter keeps the caller's list
     * reference, so later changes by the caller show through this bean.
     */
    private List frontData;
    /**
     * anyConstant and nonFinConstant carry the Mandatory annotation like structure, while corpId
     * and frontData carry none.
     */
    @Mandatory(value = "BASE")
    private String anyConstant;
    private String corpId;
    @Mandatory(value = "BASE")
    private String nonFinConstant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setFrontData(List frontData) {
        this.frontData = frontData;
    }

    public List getFrontData() {
        return frontData;
    }

    public void setAnyConstant(String anyConstant) {
        this.anyConstant = anyConstant;
    }

    public String getAnyConstant() {
        return anyConstant;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setNonFinConstant(String nonFinConstant) {
        this.nonFinConstant = nonFinConstant;
    }

    public String getNonFinConstant() {
        return nonFinConstant;
    }

    /**
     * The list is printed through its own toString, inside single quotes.
     */
    public String toString() {
        return "CheckDataInputExistInput{" +
        "structure='" + structure + '\'' + 
        ", frontData='" + frontData + '\'' + 
        ", anyConstant='" + anyConstant + '\'' + 
        ", corpId='" + corpId + '\'' + 
        ", nonFinConstant='" + nonFinConstant + '\'' + 
        '}';
    }

}
