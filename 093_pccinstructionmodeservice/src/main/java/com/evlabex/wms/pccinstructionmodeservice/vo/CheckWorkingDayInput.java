/*
 * Carries the request fields for a working-day check: two String fields annotated
 * @Mandatory("BASE") (structure and instructionMode), plus a service code, a currency, a tenant
 * code and two Long dates that carry no annotation. Every field is a plain private value with a
 * matching setter and getter, and nothing here validates or defaults them. toString prints all
 * seven fields in declaration order.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckWorkingDayInput {

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String instructionMode;
	private String serviceCode;
	private String trxCurrency;
	/**
	 * Both dates are boxed Long, so either can be null, and nothing here converts or range-checks
	 * them.
	 */
	private Long instructionDate;
	private Long recurringStartDate;
	private String tenantCode;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setInstructionMode(String instructionMode) { this.instructionMode = instructionMode; }
	public String getInstructionMode() { return instructionMode; }

	public void setServiceCode(String serviceCode) { this.serviceCode = serviceCode; }
	public String getServiceCode() { return serviceCode; }

	public void setTrxCurrency(String trxCurrency) { this.trxCurrency = trxCurrency; }
	public String getTrxCurrency() { return trxCurrency; }

	public void setInstructionDate(Long instructionDate) { this.instructionDate = instructionDate; }
	public Long getInstructionDate() { return instructionDate; }

	public void setRecurringStartDate(Long recurringStartDate) { this.recurringStartDate = recurringStartDate; }
	public Long getRecurringStartDate() { return recurringStartDate; }

	public void setTenantCode(String tenantCode) { this.tenantCode = tenantCode; }
	public String getTenantCode() { return tenantCode; }

	/**
	 * Each value is wrapped in single quotes, even numbers and nulls. With only structure set to
	 * "A", the output starts CheckWorkingDayInput{structure='A', instructionMode='null' and ends
	 * tenantCode='null'}.
	 */
	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("CheckWorkingDayInput{");
		what.append("structure='").append(structure).append("'");
		what.append(", instructionMode='").append(instructionMode).append("'");
		what.append(", serviceCode='").append(serviceCode).append("'");
		what.append(", trxCurrency='").append(trxCurrency).append("'");
		what.append(", instructionDate='").append(instructionDate).append("'");
		what.append(", recurringStartDate='").append(recurringStartDate).append("'");
		what.append(", tenantCode='").append(tenantCode).append("'}");
		return what.toString();
	}
}
