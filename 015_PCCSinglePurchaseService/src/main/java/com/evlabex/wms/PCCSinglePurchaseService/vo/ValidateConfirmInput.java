package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * Mutable carrier. Fields start null, and the setters store values without checks.
 */
@VO
public class ValidateConfirmInput {
	
	@Mandatory("BASE")
	private String structure;
	private String instructionMode;
	private String transactionStage;
	/**
	 * This is named saveToPayeeFlag here but savePayeeFlag in SaveSinglePurchaseDraftInput. A copy
	 * by matching names will not carry one into the other.
	 */
	private String saveToPayeeFlag;
	private String userGroupChTenantId;
	private String serviceCode;
	private String menuCode;	
	/**
	 * trxCurrency and sourceAccountCurrency are separate fields. Only sourceAccountCurrency is
	 * marked mandatory.
	 */
	private String trxCurrency;
	/**
	 * A boxed Long that may be null. Unboxing null throws NullPointerException.
	 */
	private Long instructionDate;
	private String tenantCode;
	private String accountGroupId;
	private String sourceAccountNo;
	private String instructionAt;
	private String corpId;	
	private String channelTenantId;
	/**
	 * exchangeRate is held as a String while trxAmount is a BigDecimal. Any arithmetic between
	 * them needs the rate parsed first, and a non-numeric string fails only at that point.
	 */
	@Mandatory("BASE")
	private String exchangeRate;	
	/**
	 * BigDecimal equality is scale-sensitive: new BigDecimal("10.0").equals(new
	 * BigDecimal("10.00")) is false, while compareTo returns 0. Use compareTo when checking
	 * amounts.
	 */
	@Mandatory("BASE")
	private BigDecimal trxAmount;
	@Mandatory("BASE")
	private String sourceAccountCurrency;
	/**
	 * This is named paymentListName here but payListName in SaveSinglePurchaseDraftInput. A copy
	 * by matching names will not carry one into the other.
	 */
	private String paymentListName;
	
	
	/**
	 * @param structure the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}
	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}
	/**
	 * @param instructionMode the instructionMode to set
	 */
	public void setInstructionMode(String instructionMode) {
		this.instructionMode = instructionMode;
	}
	/**
	 * @return the instructionMode
	 */
	public String getInstructionMode() {
		return instructionMode;
	}
	/**
	 * @param transactionStage the transactionStage to set
	 */
	public void setTransactionStage(String transactionStage) {
		this.transactionStage = transactionStage;
	}
	/**
	 * @return the transactionStage
	 */
	public String getTransactionStage() {
		return transactionStage;
	}
	/**
	 * @param saveToPayeeFlag the saveToPayeeFlag to set
	 */
	public void setSaveToPayeeFlag(String saveToPayeeFlag) {
		this.saveToPayeeFlag = saveToPayeeFlag;
	}
	/**
	 * @return the saveToPayeeFlag
	 */
	public String getSaveToPayeeFlag() {
		return saveToPayeeFlag;
	}
	/**
	 * @param userGroupChTenantId the userGroupChTenantId to set
	 */
	public void setUserGroupChTenantId(String userGroupChTenantId) {
		this.userGroupChTenantId = userGroupChTenantId;
	}
	/**
	 * @return the userGroupChTenantId
	 */
	public String getUserGroupChTenantId() {
		return userGroupChTenantId;
	}
	/**
	 * @param serviceCode the serviceCode to set
	 */
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	/**
	 * @return the serviceCode
	 */
	public String getServiceCode() {
		return serviceCode;
	}
	/**
	 * @param menuCode the menuCode to set
	 */
	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}
	/**
	 * @return the menuCode
	 */
	public String getMenuCode() {
		return menuCode;
	}
	/**
	 * @param trxCurrency the trxCurrency to set
	 */
	public void setTrxCurrency(String trxCurrency) {
		this.trxCurrency = trxCurrency;
	}
	/**
	 * @return the trxCurrency
	 */
	public String getTrxCurrency() {
		return trxCurrency;
	}
	/**
	 * @param instructionDate the instructionDate to set
	 */
	public void setInstructionDate(Long instructionDate) {
		this.instructionDate = instructionDate;
	}
	/**
	 * @return the instructionDate
	 */
	public Long getInstructionDate() {
		return instructionDate;
	}
	/**
	 * @param tenantCode the tenantCode to set
	 */
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	/**
	 * @return the tenantCode
	 */
	public String getTenantCode() {
		return tenantCode;
	}
	/**
	 * @param accountGroupId the accountGroupId to set
	 */
	public void setAccountGroupId(String accountGroupId) {
		this.accountGroupId = accountGroupId;
	}
	/**
	 * @return the accountGroupId
	 */
	public String getAccountGroupId() {
		return accountGroupId;
	}
	/**
	 * @param sourceAccountNo the sourceAccountNo to set
	 */
	public void setSourceAccountNo(String sourceAccountNo) {
		this.sourceAccountNo = sourceAccountNo;
	}
	/**
	 * @return the sourceAccountNo
	 */
	public String getSourceAccountNo() {
		return sourceAccountNo;
	}
	
	/**
	 * @param instructionAt the instructionAt to set
	 */
	public void setInstructionAt(String instructionAt) {
		this.instructionAt = instructionAt;
	}
	/**
	 * @return the instructionAt
	 */
	public String getInstructionAt() {
		return instructionAt;
	}
	/**
	 * @param corpId the corpId to set
	 */
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	/**
	 * @return the corpId
	 */
	public String getCorpId() {
		return corpId;
	}
	/**
	 * @param channelTenantId the channelTenantId to set
	 */
	public void setChannelTenantId(String channelTenantId) {
		this.channelTenantId = channelTenantId;
	}
	/**
	 * @return the channelTenantId
	 */
	public String getChannelTenantId() {
		return channelTenantId;
	}
	/**
	 * @param exchangeRate the exchangeRate to set
	 */
	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	/**
	 * @return the exchangeRate
	 */
	public String getExchangeRate() {
		return exchangeRate;
	}
	/**
	 * @param trxAmount the trxAmount to set
	 */
	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}
	/**
	 * @return the trxAmount
	 */
	public BigDecimal getTrxAmount() {
		return trxAmount;
	}
	/**
	 * @param sourceAccountCurrency the sourceAccountCurrency to set
	 */
	public void setSourceAccountCurrency(String sourceAccountCurrency) {
		this.sourceAccountCurrency = sourceAccountCurrency;
	}
	/**
	 * @return the sourceAccountCurrency
	 */
	public String getSourceAccountCurrency() {
		return sourceAccountCurrency;
	}
	/**
	 * @param paymentListName the paymentListName to set
	 */
	public void setPaymentListName(String paymentListName) {
		this.paymentListName = paymentListName;
	}
	/**
	 * @return the paymentListName
	 */
	public String getPaymentListName() {
		return paymentListName;
	}
	
	/**
	 * Prints every field in declaration order in single quotes. A null prints as 'null', and
	 * trxAmount prints through BigDecimal.toString.
	 */
	public String toString() {
		return "ValidateConfirmInput{" + "structure='" + structure +
		"', instructionMode='" + instructionMode + "', transactionStage='" +
		transactionStage + "', saveToPayeeFlag='" + saveToPayeeFlag + "', userGroupChTenantId='" +
		userGroupChTenantId + "', serviceCode='" + serviceCode + "', menuCode='" + menuCode + "', trxCurrency='" +
		trxCurrency + "', instructionDate='" + instructionDate + "', tenantCode='" + tenantCode + "', accountGroupId='" +
		accountGroupId + "', sourceAccountNo='" + sourceAccountNo + "', instructionAt='" + instructionAt + "', corpId='" +
		corpId + "', channelTenantId='" + channelTenantId + "', exchangeRate='" +
		exchangeRate + "', trxAmount='" + trxAmount + "', sourceAccountCurrency='" + sourceAccountCurrency +
		"', paymentListName='" + paymentListName + "'}";
	}
}
