package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Carries one account's fields alongside accountSetupListOld. Only structure is marked Mandatory,
 * so any other field may be null.
 */
@VO
public class OldValueNewValueInput {
	@Mandatory("BASE")
	private String structure;
	private String accountNo;
	private String accountName;
	private String currency;
	private String accountType;
	/**
	 * A single String here, while the search inputs hold tenant as a List.
	 */
	private String tenant;
	private String accountAlias;
	/**
	 * BigDecimal keeps scale, so 100 and 100.00 differ under equals but are equal under compareTo.
	 * Compare limits with compareTo.
	 */
	private BigDecimal maxDebitLimit;
	private String corpAccountId;
	/**
	 * Raw List kept by reference, not copied.
	 */
	private List accountSetupListOld;

	/**
	 * 
	 * Sets value of structure
	 * 
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * 
	 * Returns value of structure
	 * 
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * 
	 * Sets value of accountNo
	 * 
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * 
	 * Returns value of accountNo
	 * 
	 */
	public String getAccountNo() {
		return this.accountNo;
	}

	/**
	 * 
	 * Sets value of accountName
	 * 
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * 
	 * Returns value of accountName
	 * 
	 */
	public String getAccountName() {
		return this.accountName;
	}

	/**
	 * 
	 * Sets value of currency
	 * 
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * 
	 * Returns value of currency
	 * 
	 */
	public String getCurrency() {
		return this.currency;
	}

	/**
	 * 
	 * Sets value of accountType
	 * 
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
	 * 
	 * Returns value of accountType
	 * 
	 */
	public String getAccountType() {
		return this.accountType;
	}

	/**
	 * 
	 * Sets value of tenant
	 * 
	 */
	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	/**
	 * 
	 * Returns value of tenant
	 * 
	 */
	public String getTenant() {
		return this.tenant;
	}

	/**
	 * 
	 * Sets value of accountAlias
	 * 
	 */
	public void setAccountAlias(String accountAlias) {
		this.accountAlias = accountAlias;
	}

	/**
	 * 
	 * Returns value of accountAlias
	 * 
	 */
	public String getAccountAlias() {
		return this.accountAlias;
	}

	/**
	 * 
	 * Sets value of maxDebitLimit
	 * 
	 */
	public void setMaxDebitLimit(BigDecimal maxDebitLimit) {
		this.maxDebitLimit = maxDebitLimit;
	}

	/**
	 * 
	 * Returns value of maxDebitLimit
	 * 
	 */
	public BigDecimal getMaxDebitLimit() {
		return this.maxDebitLimit;
	}

	/**
	 * 
	 * Sets value of corpAccountId
	 * 
	 */
	public void setCorpAccountId(String corpAccountId) {
		this.corpAccountId = corpAccountId;
	}

	/**
	 * 
	 * Returns value of corpAccountId
	 * 
	 */
	public String getCorpAccountId() {
		return this.corpAccountId;
	}

	/**
	 * 
	 * Sets value of accountSetupListOld
	 * 
	 */
	public void setAccountSetupListOld(List accountSetupListOld) {
		this.accountSetupListOld = accountSetupListOld;
	}

	/**
	 * 
	 * Returns value of accountSetupListOld
	 * 
	 */
	public List getAccountSetupListOld() {
		return this.accountSetupListOld;
	}

	/**
	 * maxDebitLimit prints through BigDecimal.toString, which can use exponent form, e.g. 1E+3 for
	 * a value built that way. A null limit prints as 'null'.
	 */
	@Override
	public String toString() {
		return "OldValueNewValueInput{" + 
				"structure='" + structure + '\'' + 
				", accountNo='" + accountNo + '\'' + 
				", accountName='" + accountName + '\'' + 
				", currency='" + currency + '\'' + 
				", accountType='" + accountType + '\'' + 
				", tenant='" + tenant + '\'' + 
				", accountAlias='" + accountAlias + '\'' + 
				", maxDebitLimit='" + maxDebitLimit + '\'' + 
				", corpAccountId='" + corpAccountId + '\'' + 
				", accountSetupListOld='" + accountSetupListOld + '\'' + 
				'}';
	}

}
