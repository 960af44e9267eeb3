/*
 * Carries the request for revertBackCorporateAndUserGroupLimitValue: the corporate and user-group
 * limit ids plus one BigDecimal amount for each, all annotated @Mandatory("BASE"), and an optional
 * totalTransaction count.
 */
package com.evlabex.wms.pccculimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class RevertBackCorporateAndUserGroupLimitValueInput {
	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String corporateLimitId;
	@Mandatory("BASE")
	private String userGroupLimitId;
	/**
	 * The corporate and user-group amounts are separate fields, so the two limits can be given
	 * different values rather than one shared figure.
	 */
	@Mandatory("BASE")
	private BigDecimal corporateTrxAmountEquivalent;
	@Mandatory("BASE")
	private BigDecimal userGroupTrxAmountEquivalent;
	private Integer totalTransaction;

	/**
	 * @param structure "structure" field
	 */
	public void setStructure(String structure) {
		this.structure=structure;
	}

	/**
	 * @return "structure" field
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * @param corporateLimitId "corporateLimitId" field
	 */
	public void setCorporateLimitId(String corporateLimitId) {
		this.corporateLimitId=corporateLimitId;
	}

	/**
	 * @return "corporateLimitId" field
	 */
	public String getCorporateLimitId() {
		return this.corporateLimitId;
	}

	/**
	 * @param userGroupLimitId "userGroupLimitId" field
	 */
	public void setUserGroupLimitId(String userGroupLimitId) {
		this.userGroupLimitId=userGroupLimitId;
	}

	/**
	 * @return "userGroupLimitId" field
	 */
	public String getUserGroupLimitId() {
		return this.userGroupLimitId;
	}

	/**
	 * @param corporateTrxAmountEquivalent "corporateTrxAmountEquivalent" field
	 */
	public void setCorporateTrxAmountEquivalent(BigDecimal corporateTrxAmountEquivalent) {
		this.corporateTrxAmountEquivalent=corporateTrxAmountEquivalent;
	}

	/**
	 * @return "corporateTrxAmountEquivalent" field
	 */
	public BigDecimal getCorporateTrxAmountEquivalent() {
		return this.corporateTrxAmountEquivalent;
	}

	/**
	 * @param userGroupTrxAmountEquivalent "userGroupTrxAmountEquivalent" field
	 */
	public void setUserGroupTrxAmountEquivalent(BigDecimal userGroupTrxAmountEquivalent) {
		// Stored as given: no scale, rounding or sign check is applied here, so a negative or zero
		// amount passes through unchanged.
		this.userGroupTrxAmountEquivalent=userGroupTrxAmountEquivalent;
	}

	/**
	 * @return "userGroupTrxAmountEquivalent" field
	 */
	public BigDecimal getUserGroupTrxAmountEquivalent() {
		return this.userGroupTrxAmountEquivalent;
	}

	/**
	 * @param totalTransaction "totalTransaction" field
	 */
	public void setTotalTransaction(Integer totalTransaction) {
		this.totalTransaction=totalTransaction;
	}

	/**
	 * @return "totalTransaction" field
	 */
	public Integer getTotalTransaction() {
		return this.totalTransaction;
	}

	@Override
	public String toString() {
		// BigDecimal values print through BigDecimal.toString, so an amount built as new
		// BigDecimal("1E+3") shows as '1E+3', not '1000'; an unset totalTransaction shows as
		// 'null'.
		return "RevertBackCorporateAndUserGroupLimitValueInput{" + "structure='" + structure + '\'' + ", corporateLimitId='" + corporateLimitId + '\'' + ", userGroupLimitId='" + userGroupLimitId + '\'' + ", corporateTrxAmountEquivalent='" + corporateTrxAmountEquivalent + '\'' + ", userGroupTrxAmountEquivalent='" + userGroupTrxAmountEquivalent + '\'' + ", totalTransaction='" + totalTransaction + '\'' + '}';
	}

}
