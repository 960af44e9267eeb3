/*
 * Carries the inputs of an instruction date check. The structure and instructionMode fields are
 * both marked @Mandatory("BASE"), and three boxed Long values hold the instruction date, a start
 * date and an end date. The accessors store and return values without checking that startDate
 * precedes endDate or that any date is present.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateInstructionDateInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Marked mandatory, unlike the three date fields below it.
     */
    @Mandatory("BASE")
    private String instructionMode;
    /**
     * A boxed Long, so each of the three dates can be null independently of the others; the class
     * fixes no unit or epoch for them.
     */
    private Long instructionDate;
    private Long startDate;
    private Long endDate;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return instructionDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public Long getEndDate() {
        return endDate;
    }
	@Override
	public String toString() {
        return "ValidateInstructionDateInput{" +  
			"structure='" + structure + '\'' +
			", instructionMode='" + instructionMode + '\'' +
			", instructionDate='" + instructionDate + '\'' +
			", startDate='" + startDate + '\'' +
			", endDate='" + endDate + '\'' +
			'}';
    }
}
