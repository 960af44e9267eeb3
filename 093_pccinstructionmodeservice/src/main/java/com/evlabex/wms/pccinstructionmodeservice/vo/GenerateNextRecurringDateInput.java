/*
 * Carries the request for a next recurring date: a recurring type, a Long instruction date and an
 * Integer interval, plus structure, which is the only field annotated @Mandatory("BASE"). It has
 * the fields of GenerateFirstRecurringDateInput minus instructionAt. Here instructionDate is
 * declared before interval, and toString follows that order.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateNextRecurringDateInput {

	@Mandatory("BASE")
	private String structure;
	private String recurringType;
	private Long instructionDate;
	/**
	 * Boxed Integer, so it is null when unset.
	 */
	private Integer interval;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setRecurringType(String recurringType) { this.recurringType = recurringType; }
	public String getRecurringType() { return recurringType; }

	public void setInstructionDate(Long instructionDate) { this.instructionDate = instructionDate; }
	public Long getInstructionDate() { return instructionDate; }

	public void setInterval(Integer interval) { this.interval = interval; }
	public Integer getInterval() { return interval; }

	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GenerateNextRecurringDateInput{");
		what.append("structure='").append(structure).append("'");
		what.append(", recurringType='").append(recurringType).append("'");
		what.append(", instructionDate='").append(instructionDate).append("'");
		what.append(", interval='").append(interval).append("'}");
		return what.toString();
	}
}
