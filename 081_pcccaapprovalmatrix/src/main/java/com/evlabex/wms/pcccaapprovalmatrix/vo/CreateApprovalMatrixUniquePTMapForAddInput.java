/*
 * Holds the request for building the unique PT map when an approval matrix is added: a structure
 * string, a raw frontData list and two constant strings. Setters and getters pass references
 * straight through, with no checks.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateApprovalMatrixUniquePTMapForAddInput {

    /**
     * structure, anyConstant and nonFinConstant carry the framework's Mandatory annotation with
     * the BASE value; frontData does not and may be left null.
     */
    @Mandatory("BASE")
    private String structure;
    private List frontData;
    @Mandatory("BASE")
    private String anyConstant;
    @Mandatory("BASE")
    private String nonFinConstant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setFrontData(List frontData) {
        this.frontData = frontData;
    }

    public List getFrontData() {
        return this.frontData;
    }

    public void setAnyConstant(String anyConstant) {
        this.anyConstant = anyConstant;
    }

    public String getAnyConstant() {
        return this.anyConstant;
    }

    public void setNonFinConstant(String nonFinConstant) {
        this.nonFinConstant = nonFinConstant;
    }

    public String getNonFinConstant() {
        return this.nonFinConstant;
    }

    /**
     * Prints the list through its own toString inside quotes, so a null list shows as 'null'.
     */
    public String toString() {
        return "CreateApprovalMatrixUniquePTMapForAddInput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "frontData='" + this.frontData + '\'' +
                ", " +
                "anyConstant='" + this.anyConstant + '\'' +
                ", " +
                "nonFinConstant='" + this.nonFinConstant + '\'' +
                '}';
    }
}
