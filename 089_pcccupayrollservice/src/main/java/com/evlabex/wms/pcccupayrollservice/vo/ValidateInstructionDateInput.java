/*
 * Carries the input for an instruction-date check: a structure tag, two dates held as boxed Long
 * values and a raw list named for header errors. Only structure carries the BASE mandatory tag, so
 * the other fields may be left null.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateInstructionDateInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Boxed rather than primitive, so an unset date stays null instead of zero.
     */
    private Long instructionDate;
    private Long instructionDateDetail;
    /**
     * Raw List kept by reference, so entries added through the getter land in the caller's own
     * list.
     */
    private List errorListHeader;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return this.instructionDate;
    }

    public void setInstructionDateDetail(Long instructionDateDetail) {
        this.instructionDateDetail = instructionDateDetail;
    }

    public Long getInstructionDateDetail() {
        return this.instructionDateDetail;
    }

    public void setErrorListHeader(List errorListHeader) {
        this.errorListHeader = errorListHeader;
    }

    public List getErrorListHeader() {
        return this.errorListHeader;
    }

    @Override
    public String toString() {
        return "ValidateInstructionDateInput{" +
                "structure='" + structure + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", instructionDateDetail='" + instructionDateDetail + '\'' +
                ", errorListHeader='" + errorListHeader + '\'' +
                '}';
    }
}
