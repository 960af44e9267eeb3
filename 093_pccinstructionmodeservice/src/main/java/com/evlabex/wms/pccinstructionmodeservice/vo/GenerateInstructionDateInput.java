/*
 * Gathers the request fields for producing an instruction date: mode, an instructionAt string,
 * recurring start and end dates, recurring type and interval, service code, currency, a
 * non-working-day setting, an instruction date and a tenant code. Its twelve fields include every
 * field of CheckWorkingDayInput, GenerateFirstRecurringDateInput, GenerateNextRecurringDateInput,
 * GetValidRecurringDateInput and GetWorkingDayDetailInput, with the same names and types. Only
 * structure and instructionMode are annotated @Mandatory("BASE"). Nothing here validates or
 * defaults a field, and toString prints all twelve in declaration order.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateInstructionDateInput {

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String instructionMode;
	private String instructionAt;
	/**
	 * recurringStartDate and recurringEndDate are independent boxed Longs. Nothing here checks
	 * that the start comes before the end, or that either one is set.
	 */
	private Long recurringStartDate;
	private String recurringType;
	/**
	 * Integer, not int, so an unset interval reads back as null.
	 */
	private Integer interval;
	private Long recurringEndDate;
	private String serviceCode;
	private String trxCurrency;
	/**
	 * Held as a free String; this class defines no allowed values for it.
	 */
	private String nonWorkingDayInstruction;
	private Long instructionDate;
	private String tenantCode;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setInstructionMode(String instructionMode) { this.instructionMode = instructionMode; }
	public String getInstructionMode() { return instructionMode; }

	public void setInstructionAt(String instructionAt) { this.instructionAt = instructionAt; }
	public String getInstructionAt() { return instructionAt; }

	public void setRecurringStartDate(Long recurringStartDate) { this.recurringStartDate = recurringStartDate; }
	public Long getRecurringStartDate() { return recurringStartDate; }

	public void setRecurringType(String recurringType) { this.recurringType = recurringType; }
	public String getRecurringType() { return recurringType; }

	public void setInterval(Integer interval) { this.interval = interval; }
	public Integer getInterval() { return interval; }

	public void setRecurringEndDate(Long recurringEndDate) { this.recurringEndDate = recurringEndDate; }
	public Long getRecurringEndDate() { return recurringEndDate; }

	public void setServiceCode(String serviceCode) { this.serviceCode = serviceCode; }
	public String getServiceCode() { return serviceCode; }

	public void setTrxCurrency(String trxCurrency) { this.trxCurrency = trxCurrency; }
	public String getTrxCurrency() { return trxCurrency; }

	public void setNonWorkingDayInstruction(String nonWorkingDayInstruction) { this.nonWorkingDayInstruction = nonWorkingDayInstruction; }
	public String getNonWorkingDayInstruction() { return nonWorkingDayInstruction; }

	public void setInstructionDate(Long instructionDate) { this.instructionDate = instructionDate; }
	public Long getInstructionDate() { return instructionDate; }

	public void setTenantCode(String tenantCode) { this.tenantCode = tenantCode; }
	public String getTenantCode() { return tenantCode; }

	/**
	 * Fields are appended in declaration order. Only the final tenantCode entry closes the brace,
	 * so a new field needs its own append line placed before that entry.
	 */
	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GenerateInstructionDateInput{");
		what.append("structure='").append(structure).append("'");
		what.append(", instructionMode='").append(instructionMode).append("'");
		what.append(", instructionAt='").append(instructionAt).append("'");
		what.append(", recurringStartDate='").append(recurringStartDate).append("'");
		what.append(", recurringType='").append(recurringType).append("'");
		what.append(", interval='").append(interval).append("'");
		what.append(", recurringEndDate='").append(recurringEndDate).append("'");
		what.append(", serviceCode='").append(serviceCode).append("'");
		what.append(", trxCurrency='").append(trxCurrency).append("'");
		what.append(", nonWorkingDayInstruction='").append(nonWorkingDayInstruction).append("'");
		what.append(", instructionDate='").append(instructionDate).append("'");
		what.append(", tenantCode='").append(tenantCode).append("'}");
		return what.toString();
	}
}
