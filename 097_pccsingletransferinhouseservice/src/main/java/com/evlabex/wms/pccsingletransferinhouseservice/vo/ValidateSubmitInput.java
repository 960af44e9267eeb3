/*
 * Holds the request data for a submit-validation step. It has the same fourteen fields as
 * ValidateReleaseInput plus seven more: instructionDate, channelTenantId, exchangeRate, trxAmount,
 * sourceAccountCurrency, userId and hourFormat. Five fields carry the Mandatory annotation with
 * group BASE. Setters store their argument as given and getters return it, so all fields start as
 * null. toString lists all twenty-one fields in declaration order.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateSubmitInput {

	/**
	 * The fields marked Mandatory are structure, exchangeRate, trxAmount, sourceAccountCurrency
	 * and userId. The annotation is metadata only, and nothing in this class rejects a null for
	 * them.
	 */
	@Mandatory("BASE")
	private String structure;

	/**
	 * This is a boxed Boolean, as in the release input, so it is null when unset and unboxing it
	 * directly throws NullPointerException.
	 */
	private Boolean beneficiarySaveToFlag;

	private String instructionMode;

	private String transactionStage;

	private String userGroupChTenantId;

	private String serviceCode;

	private String menuCode;

	private String trxCurrency;

	/**
	 * instructionDate is a boxed Long, so it can be null and has to be null-checked before it is
	 * unboxed or used in arithmetic.
	 */
	private Long instructionDate;

	private String tenantCode;

	private String accountGroupId;

	private String sourceAccountNo;

	private String instructionAt;

	private String corpId;

	private String channelTenantId;

	/**
	 * exchangeRate is kept as text while trxAmount is a BigDecimal, so a calculation that combines
	 * them has to parse the rate first, for example new BigDecimal(getExchangeRate()). That call
	 * throws NumberFormatException on empty or non-numeric text and NullPointerException on null.
	 */
	@Mandatory("BASE")
	private String exchangeRate;

	/**
	 * BigDecimal keeps its scale, so 100, 100.0 and 100.00 are unequal under equals even though
	 * compareTo returns 0 for each pair. Amounts should therefore be compared with compareTo.
	 */
	@Mandatory("BASE")
	private BigDecimal trxAmount;

	@Mandatory("BASE")
	private String sourceAccountCurrency;

	private String aliasName;

	@Mandatory("BASE")
	private String userId;

	/**
	 * hourFormat is stored as plain text, and nothing in this class checks it against
	 * instructionAt or instructionDate.
	 */
	private String hourFormat;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}

	public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
		this.beneficiarySaveToFlag = beneficiarySaveToFlag;
	}
	public Boolean getBeneficiarySaveToFlag() {
		return beneficiarySaveToFlag;
	}

	public void setInstructionMode(String instructionMode) {
		this.instructionMode = instructionMode;
	}
	public String getInstructionMode() {
		return instructionMode;
	}

	public void setTransactionStage(String transactionStage) {
		this.transactionStage = transactionStage;
	}
	public String getTransactionStage() {
		return transactionStage;
	}

	public void setUserGroupChTenantId(String userGroupChTenantId) {
		this.userGroupChTenantId = userGroupChTenantId;
	}
	public String getUserGroupChTenantId() {
		return userGroupChTenantId;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	public String getServiceCode() {
		return serviceCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}
	public String getMenuCode() {
		return menuCode;
	}

	public void setTrxCurrency(String trxCurrency) {
		this.trxCurrency = trxCurrency;
	}
	public String getTrxCurrency() {
		return trxCurrency;
	}

	public void setInstructionDate(Long instructionDate) {
		this.instructionDate = instructionDate;
	}
	public Long getInstructionDate() {
		return instructionDate;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	public String getTenantCode() {
		return tenantCode;
	}

	public void setAccountGroupId(String accountGroupId) {
		this.accountGroupId = accountGroupId;
	}
	public String getAccountGroupId() {
		return accountGroupId;
	}

	public void setSourceAccountNo(String sourceAccountNo) {
		this.sourceAccountNo = sourceAccountNo;
	}
	public String getSourceAccountNo() {
		return sourceAccountNo;
	}

	public void setInstructionAt(String instructionAt) {
		this.instructionAt = instructionAt;
	}
	public String getInstructionAt() {
		return instructionAt;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	public String getCorpId() {
		return corpId;
	}

	public void setChannelTenantId(String channelTenantId) {
		this.channelTenantId = channelTenantId;
	}
	public String getChannelTenantId() {
		return channelTenantId;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	public String getExchangeRate() {
		return exchangeRate;
	}

	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}
	public BigDecimal getTrxAmount() {
		return trxAmount;
	}

	public void setSourceAccountCurrency(String sourceAccountCurrency) {
		this.sourceAccountCurrency = sourceAccountCurrency;
	}
	public String getSourceAccountCurrency() {
		return sourceAccountCurrency;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}
	public String getAliasName() {
		return aliasName;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserId() {
		return userId;
	}

	public void setHourFormat(String hourFormat) {
		this.hourFormat = hourFormat;
	}
	public String getHourFormat() {
		return hourFormat;
	}


	@Override
    public String toString() {
        // Every value is quoted, and BigDecimal.toString can use exponent notation. An amount
        // built as new BigDecimal("1E+3") therefore prints as trxAmount='1E+3', not 1000. Null
        // fields print as 'null'.
        return "ValidateSubmitInput{" +
                        "structure='" + structure + '\'' +
                        ", beneficiarySaveToFlag='" + beneficiarySaveToFlag + '\'' +
                        ", instructionMode='" + instructionMode + '\'' +
                        ", transactionStage='" + transactionStage + '\'' +
                        ", userGroupChTenantId='" + userGroupChTenantId + '\'' +
                        ", serviceCode='" + serviceCode + '\'' +
                        ", menuCode='" + menuCode + '\'' +
                        ", trxCurrency='" + trxCurrency + '\'' +
                        ", instructionDate='" + instructionDate + '\'' +
                        ", tenantCode='" + tenantCode + '\'' +
                        ", accountGroupId='" + accountGroupId + '\'' +
                        ", sourceAccountNo='" + sourceAccountNo + '\'' +
                        ", instructionAt='" + instructionAt + '\'' +
                        ", corpId='" + corpId + '\'' +
                        ", channelTenantId='" + channelTenantId + '\'' +
                        ", exchangeRate='" + exchangeRate + '\'' +
                        ", trxAmount='" + trxAmount + '\'' +
                        ", sourceAccountCurrency='" + sourceAccountCurrency + '\'' +
                        ", aliasName='" + aliasName + '\'' +
                        ", userId='" + userId + '\'' +
                        ", hourFormat='" + hourFormat + '\'' +
        '}';
    }


}
