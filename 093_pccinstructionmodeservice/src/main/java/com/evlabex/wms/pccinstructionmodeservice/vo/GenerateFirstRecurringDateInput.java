/*
 * Carries the inputs for a first recurring date: a recurring type, an Integer interval, an
 * instructionAt string and a Long instruction date. Only structure is annotated
 * @Mandatory("BASE"), and the other four fields carry no annotation. toString prints all five
 * fields in declaration order.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateFirstRecurringDateInput {

	@Mandatory("BASE")
	private String structure;
	private String recurringType;
	/**
	 * Boxed Integer, so an unset interval is null rather than 0, and nothing here checks its sign
	 * or size.
	 */
	private Integer interval;
	private String instructionAt;
	private Long instructionDate;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setRecurringType(String recurringType) { this.recurringType = recurringType; }
	public String getRecurringType() { return recurringType; }

	public void setInterval(Integer interval) { this.interval = interval; }
	public Integer getInterval() { return interval; }

	public void setInstructionAt(String instructionAt) { this.instructionAt = instructionAt; }
	public String getInstructionAt() { return instructionAt; }

	public void setInstructionDate(Long instructionDate) { this.instructionDate = instructionDate; }
	public Long getInstructionDate() { return instructionDate; }

	/**
	 * Numbers are quoted like strings; an interval of 3 prints as interval='3'.
	 */
	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GenerateFirstRecurringDateInput{");
		what.append("structure='").append(structure).append("'");
		what.append(", recurringType='").append(recurringType).append("'");
		what.append(", interval='").append(interval).append("'");
		what.append(", instructionAt='").append(instructionAt).append("'");
		what.append(", instructionDate='").append(instructionDate).append("'}");
		return what.toString();
	}
}
