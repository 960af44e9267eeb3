/*
 * Carries three raw maps, for instruction time, source account and beneficiary bank, together with
 * a structure value marked @Mandatory("BASE"). The class does not read into the maps; it only
 * stores the references it is given and returns them.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareConfirmInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Each of these maps is untyped and stored by reference, so whoever builds them decides the
     * keys and value types, and later edits to a map show through its getter.
     */
    private Map instructionAt;
    private Map sourceAccountNo;
    private Map beneficiaryBank;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInstructionAt(Map instructionAt) {
        this.instructionAt = instructionAt;
    }

    public Map getInstructionAt() {
        return instructionAt;
    }

    public void setSourceAccountNo(Map sourceAccountNo) {
        this.sourceAccountNo = sourceAccountNo;
    }

    public Map getSourceAccountNo() {
        return sourceAccountNo;
    }

    public void setBeneficiaryBank(Map beneficiaryBank) {
        this.beneficiaryBank = beneficiaryBank;
    }

    public Map getBeneficiaryBank() {
        return beneficiaryBank;
    }

    @Override
    public String toString() {
        return "PrepareConfirmInput{" +
                "structure='" + structure + '\'' +
                ", instructionAt='" + instructionAt + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", beneficiaryBank='" + beneficiaryBank + '\'' +
                '}';
    }
}
