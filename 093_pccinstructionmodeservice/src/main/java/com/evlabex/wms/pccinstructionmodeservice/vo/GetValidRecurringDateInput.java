/*
 * Carries the request for a valid recurring date: recurring start and end dates, recurring type
 * and interval, a non-working-day setting, service code, currency, instruction date and tenant
 * code. Only structure is annotated @Mandatory("BASE"), and the other nine fields carry no
 * annotation. It has ten of the twelve fields in GenerateInstructionDateInput, lacking
 * instructionMode and instructionAt, and declares them in a different order. Accessors store and
 * return values unchanged, and toString prints all ten in declaration order.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetValidRecurringDateInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * The start and end dates are separate boxed Longs, and nothing here checks their order.
	 */
	private Long recurringStartDate;
	private Long recurringEndDate;
	private String nonWorkingDayInstruction;
	private String serviceCode;
	private String trxCurrency;
	/**
	 * Nothing here relates instructionDate to recurringStartDate; each may be set or null on its
	 * own.
	 */
	private Long instructionDate;
	private String recurringType;
	/**
	 * Boxed Integer, so it is null when unset.
	 */
	private Integer interval;
	private String tenantCode;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setRecurringStartDate(Long recurringStartDate) { this.recurringStartDate = recurringStartDate; }
	public Long getRecurringStartDate() { return recurringStartDate; }

	public void setRecurringEndDate(Long recurringEndDate) { this.recurringEndDate = recurringEndDate; }
	public Long getRecurringEndDate() { return recurringEndDate; }

	public void setNonWorkingDayInstruction(String nonWorkingDayInstruction) { this.nonWorkingDayInstruction = nonWorkingDayInstruction; }
	public String getNonWorkingDayInstruction() { return nonWorkingDayInstruction; }

	public void setServiceCode(String serviceCode) { this.serviceCode = serviceCode; }
	public String getServiceCode() { return serviceCode; }

	public void setTrxCurrency(String trxCurrency) { this.trxCurrency = trxCurrency; }
	public String getTrxCurrency() { return trxCurrency; }

	public void setInstructionDate(Long instructionDate) { this.instructionDate = instructionDate; }
	public Long getInstructionDate() { return instructionDate; }

	public void setRecurringType(String recurringType) { this.recurringType = recurringType; }
	public String getRecurringType() { return recurringType; }

	public void setInterval(Integer interval) { this.interval = interval; }
	public Integer getInterval() { return interval; }

	public void setTenantCode(String tenantCode) { this.tenantCode = tenantCode; }
	public String getTenantCode() { return tenantCode; }

	/**
	 * With interval set to 2 and the later fields unset, the output ends interval='2',
	 * tenantCode='null'}.
	 */
	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GetValidRecurringDateInput{");
		what.append("structure='").append(structure).append("'");
		what.append(", recurringStartDate='").append(recurringStartDate).append("'");
		what.append(", recurringEndDate='").append(recurringEndDate).append("'");
		what.append(", nonWorkingDayInstruction='").append(nonWorkingDayInstruction).append("'");
		what.append(", serviceCode='").append(serviceCode).append("'");
		what.append(", trxCurrency='").append(trxCurrency).append("'");
		what.append(", instructionDate='").append(instructionDate).append("'");
		what.append(", recurringType='").append(recurringType).append("'");
		what.append(", interval='").append(interval).append("'");
		what.append(", tenantCode='").append(tenantCode).append("'}");
		return what.toString();
	}
}
