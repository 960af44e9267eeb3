/*
 * Holds a working-day detail request as five private fields with plain accessors and no
 * validation. toString prints all five fields in declaration order, each value in single quotes.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Input for a working-day detail lookup. It has the serviceCode, currency, date and tenantCode
 * that CheckWorkingDayInput carries, but neither instructionMode nor recurringStartDate. Only
 * structure is mandatory.
 */
@VO
public class GetWorkingDayDetailInput {

	@Mandatory("BASE")
	private String structure;
	private String serviceCode;
	private String trxCurrency;
	/**
	 * Boxed Long, so it may be null, and nothing here converts it.
	 */
	private Long instructionDate;
	private String tenantCode;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setServiceCode(String serviceCode) { this.serviceCode = serviceCode; }
	public String getServiceCode() { return serviceCode; }

	public void setTrxCurrency(String trxCurrency) { this.trxCurrency = trxCurrency; }
	public String getTrxCurrency() { return trxCurrency; }

	public void setInstructionDate(Long instructionDate) { this.instructionDate = instructionDate; }
	public Long getInstructionDate() { return instructionDate; }

	public void setTenantCode(String tenantCode) { this.tenantCode = tenantCode; }
	public String getTenantCode() { return tenantCode; }

	/**
	 * With structure "A" and serviceCode "S" set, it prints
	 * GetWorkingDayDetailInput{structure='A', serviceCode='S', trxCurrency='null',
	 * instructionDate='null', tenantCode='null'}.
	 */
	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GetWorkingDayDetailInput{");
		what.append("structure='").append(structure).append("'");
		what.append(", serviceCode='").append(serviceCode).append("'");
		what.append(", trxCurrency='").append(trxCurrency).append("'");
		what.append(", instructionDate='").append(instructionDate).append("'");
		what.append(", tenantCode='").append(tenantCode).append("'}");
		return what.toString();
	}
}
