/*
 * Holds a structure value, two instruction dates as Long and a raw List for header errors. Only
 * structure is marked @Mandatory("BASE"), so the dates and the list may be left null.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateInstructionDateInput {
	
    @Mandatory("BASE")
    private String structure;
    /**
     * Both dates are boxed Long values, so they can be absent. Comparing them or doing arithmetic
     * with them unboxes them, which throws a NullPointerException on null.
     */
    private Long instructionDate;
    private Long instructionDateDetail;
    /**
     * errorListHeader is a raw List stored by reference, so items added through the getter land in
     * the caller's own list.
     */
    private List errorListHeader;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return instructionDate;
    }

    public void setInstructionDateDetail(Long instructionDateDetail) {
        this.instructionDateDetail = instructionDateDetail;
    }

    public Long getInstructionDateDetail() {
        return instructionDateDetail;
    }

	public void setErrorListHeader(List errorListHeader) {
		this.errorListHeader = errorListHeader;
	}

	public List getErrorListHeader() {
		return errorListHeader;
	}

	@Override
	public String toString() {
		return "ValidateInstructionDateInput{" + "structure='" + structure + '\'' + ", instructionDate='" + instructionDate + '\''
				+ ", instructionDateDetail='" + instructionDateDetail + '\'' + ", errorListHeader='" + errorListHeader + '\'' + '}';
	}
	
    
}
