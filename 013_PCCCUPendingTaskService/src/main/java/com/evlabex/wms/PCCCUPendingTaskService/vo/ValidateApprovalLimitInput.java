/*
 * Request for an approval limit check: a transaction amount, three limits, and group, tenant and
 * actor ids, with only structure marked @Mandatory for the BASE group. The amounts are BigDecimal
 * and may each be null, and the class compares nothing itself.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateApprovalLimitInput {
	
	@Mandatory("BASE")
    private String structure;
    /**
     * BigDecimal equals counts scale, so 100.0 and 100.00 are unequal by equals but give 0 by
     * compareTo. compareTo, not equals, is what treats them as the same amount against the limits
     * below.
     */
    private BigDecimal trxAmountEquivalent;
    private BigDecimal singleApprovalLimit;
    private BigDecimal intraGroupApprovalLimit;
    private BigDecimal crossGroupApprovalLimit;
    private String corporateUserGroupId;
    private String channelTenantId;
    /**
     * Plain String id; like corporateUserGroupId and channelTenantId, it is not validated here.
     */
    private String lastCrossActorId;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setTrxAmountEquivalent(BigDecimal trxAmountEquivalent) {
		this.trxAmountEquivalent = trxAmountEquivalent;
	}
	public BigDecimal getTrxAmountEquivalent() {
		return trxAmountEquivalent;
	}
	public void setSingleApprovalLimit(BigDecimal singleApprovalLimit) {
		this.singleApprovalLimit = singleApprovalLimit;
	}
	public BigDecimal getSingleApprovalLimit() {
		return singleApprovalLimit;
	}
	public void setIntraGroupApprovalLimit(BigDecimal intraGroupApprovalLimit) {
		this.intraGroupApprovalLimit = intraGroupApprovalLimit;
	}
	public BigDecimal getIntraGroupApprovalLimit() {
		return intraGroupApprovalLimit;
	}
	public void setCrossGroupApprovalLimit(BigDecimal crossGroupApprovalLimit) {
		this.crossGroupApprovalLimit = crossGroupApprovalLimit;
	}
	public BigDecimal getCrossGroupApprovalLimit() {
		return crossGroupApprovalLimit;
	}
	public void setCorporateUserGroupId(String corporateUserGroupId) {
		this.corporateUserGroupId = corporateUserGroupId;
	}
	public String getCorporateUserGroupId() {
		return corporateUserGroupId;
	}
	public void setChannelTenantId(String channelTenantId) {
		this.channelTenantId = channelTenantId;
	}
	public String getChannelTenantId() {
		return channelTenantId;
	}
	public void setLastCrossActorId(String lastCrossActorId) {
		this.lastCrossActorId = lastCrossActorId;
	}
	public String getLastCrossActorId() {
		return lastCrossActorId;
	}
	
	/**
	 * BigDecimal values print through their own toString, so an amount held with a negative scale,
	 * such as 1E+3, prints in that exponent form inside the quotes.
	 */
	public String toString () {
		return "ValidateApprovalLimitInput{" +
			"structure='" + structure + "'" + 
			", trxAmountEquivalent='" + trxAmountEquivalent + "'" + 
			", singleApprovalLimit='" + singleApprovalLimit + "'" + 
			", intraGroupApprovalLimit='" + intraGroupApprovalLimit + "'" + 
			", crossGroupApprovalLimit='" + crossGroupApprovalLimit + "'" + 
			", corporateUserGroupId='" + corporateUserGroupId + "'" + 
			", channelTenantId='" + channelTenantId + "'" + 
			", lastCrossActorId='" + lastCrossActorId + "'" + 
			"}";
	}
}
