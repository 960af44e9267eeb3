/*
 * Holds the request for executing a single payment as a mutable bean: callers fill it through the
 * setters, and each getter hands back exactly the value or reference that was stored, with no
 * copying, conversion or checks. Seven fields carry the framework's @Mandatory annotation for the
 * BASE group. The others, including trxAmount and all three lists, carry none and stay null unless
 * set. Several fields match GetAllChargesAndTotalInput by name and type, so their values can pass
 * between the two without conversion; among them are trxCurrency, exchangeRateType, trxAmount,
 * srcAccountCurrency and currentTransactionUsageCount.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one and every field starts
 * as null; all data arrives through the setters.
 */
@VO
public class ExecuteSinglePaymentInput {
	@Mandatory(value={"BASE"})
	private String structure;
	@Mandatory(value={"BASE"})
	private String institutionAmtType;
	private String executionOptionValue;
	private String tenantCode;
	private String institutionCd;
	private String serviceCode;
	private String menuCode;
	private String channelTenantUser;
	private String corporateId;
	@Mandatory(value={"BASE"})
	private String exchangeRateType;
	@Mandatory(value={"BASE"})
	private String trxCurrency;
	private BigDecimal trxAmount;
	private String srcAccountCurrency;
	private String srcAccountNo;
	private String channel;
	/**
	 * selectedBills is a raw List, so nothing checks the element type. The setter keeps the
	 * caller's list itself, and later changes to that list show through the getter and toString.
	 */
	private List selectedBills;
	/**
	 * Nothing in the class derives totalAmount from trxAmount or checks one against the other;
	 * each holds whatever its setter was given.
	 */
	private BigDecimal totalAmount;
	private String srcAccountName;
	private String postingRefNo;
	/**
	 * billInfoHost, like billingInfo below, is a raw List stored by reference with no element type
	 * or size check; an empty list and null are both accepted.
	 */
	private List billInfoHost;
	private String remark;
	@Mandatory(value={"BASE"})
	private String userId;
	private String systemReferenceNo;
	private List billingInfo;
	@Mandatory(value={"BASE"})
	private String languageListString;
	@Mandatory(value={"BASE"})
	private Integer currentTransactionUsageCount;
	private String payListName;
	private String userGroupId;
	private String institutionCategoryCode;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}
	public void setInstitutionAmtType(String institutionAmtType){
		this.institutionAmtType = institutionAmtType;
	}

	public String getInstitutionAmtType(){
		return this.institutionAmtType;
	}
	public void setExecutionOptionValue(String executionOptionValue){
		this.executionOptionValue = executionOptionValue;
	}

	public String getExecutionOptionValue(){
		return this.executionOptionValue;
	}
	public void setTenantCode(String tenantCode){
		this.tenantCode = tenantCode;
	}

	public String getTenantCode(){
		return this.tenantCode;
	}
	public void setInstitutionCd(String institutionCd){
		this.institutionCd = institutionCd;
	}

	public String getInstitutionCd(){
		return this.institutionCd;
	}
	public void setServiceCode(String serviceCode){
		this.serviceCode = serviceCode;
	}

	public String getServiceCode(){
		return this.serviceCode;
	}
	public void setMenuCode(String menuCode){
		this.menuCode = menuCode;
	}

	public String getMenuCode(){
		return this.menuCode;
	}
	public void setChannelTenantUser(String channelTenantUser){
		this.channelTenantUser = channelTenantUser;
	}

	public String getChannelTenantUser(){
		return this.channelTenantUser;
	}
	public void setCorporateId(String corporateId){
		this.corporateId = corporateId;
	}

	public String getCorporateId(){
		return this.corporateId;
	}
	public void setExchangeRateType(String exchangeRateType){
		this.exchangeRateType = exchangeRateType;
	}

	public String getExchangeRateType(){
		return this.exchangeRateType;
	}
	public void setTrxCurrency(String trxCurrency){
		this.trxCurrency = trxCurrency;
	}

	public String getTrxCurrency(){
		return this.trxCurrency;
	}
	public void setTrxAmount(BigDecimal trxAmount){
		this.trxAmount = trxAmount;
	}

	public BigDecimal getTrxAmount(){
		return this.trxAmount;
	}
	public void setSrcAccountCurrency(String srcAccountCurrency){
		this.srcAccountCurrency = srcAccountCurrency;
	}

	public String getSrcAccountCurrency(){
		return this.srcAccountCurrency;
	}
	public void setSrcAccountNo(String srcAccountNo){
		this.srcAccountNo = srcAccountNo;
	}

	public String getSrcAccountNo(){
		return this.srcAccountNo;
	}
	public void setChannel(String channel){
		this.channel = channel;
	}

	public String getChannel(){
		return this.channel;
	}
	/**
	 * Stores the list reference as given; no copy is made, so the caller and this object share one
	 * list.
	 */
	public void setSelectedBills(List selectedBills){
		this.selectedBills = selectedBills;
	}

	public List getSelectedBills(){
		return this.selectedBills;
	}
	public void setTotalAmount(BigDecimal totalAmount){
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalAmount(){
		return this.totalAmount;
	}
	public void setSrcAccountName(String srcAccountName){
		this.srcAccountName = srcAccountName;
	}

	public String getSrcAccountName(){
		return this.srcAccountName;
	}
	public void setPostingRefNo(String postingRefNo){
		this.postingRefNo = postingRefNo;
	}

	public String getPostingRefNo(){
		return this.postingRefNo;
	}
	public void setBillInfoHost(List billInfoHost){
		this.billInfoHost = billInfoHost;
	}

	public List getBillInfoHost(){
		return this.billInfoHost;
	}
	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return this.remark;
	}
	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return this.userId;
	}
	public void setSystemReferenceNo(String systemReferenceNo){
		this.systemReferenceNo = systemReferenceNo;
	}

	public String getSystemReferenceNo(){
		return this.systemReferenceNo;
	}

	public void setBillingInfo(List billingInfo){
		this.billingInfo = billingInfo;
	}

	public List getBillingInfo(){
		return this.billingInfo;
	}

	public void setLanguageListString(String languageListString){
		this.languageListString = languageListString;
	}

	public String getLanguageListString(){
		return this.languageListString;
	}

	public void setCurrentTransactionUsageCount(Integer currentTransactionUsageCount){
		this.currentTransactionUsageCount = currentTransactionUsageCount;
	}

	public Integer getCurrentTransactionUsageCount(){
		return this.currentTransactionUsageCount;
	}

	public void setPayListName(String payListName){
		this.payListName = payListName;
	}

	public String getPayListName(){
		return this.payListName;
	}

	public void setUserGroupId(String userGroupId){
		this.userGroupId = userGroupId;
	}

	public String getUserGroupId(){
		return this.userGroupId;
	}

	public void setInstitutionCategoryCode(String institutionCategoryCode){
		this.institutionCategoryCode = institutionCategoryCode;
	}

	public String getInstitutionCategoryCode(){
		return this.institutionCategoryCode;
	}

	/**
	 * Builds one line with every field in declared order, each value wrapped in single quotes
	 * whatever its type. An unset field prints as 'null', a trxAmount of new BigDecimal("100.50")
	 * prints as trxAmount='100.50', and lists print in full through their own toString. The output
	 * includes userId, srcAccountNo and srcAccountName along with the rest.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		return "ExecuteSinglePaymentInput{" +
				"structure='" + structure + '\'' +
				", institutionAmtType='" + institutionAmtType + '\'' +
				", executionOptionValue='" + executionOptionValue + '\'' +
				", tenantCode='" + tenantCode + '\'' +
				", institutionCd='" + institutionCd + '\'' +
				", serviceCode='" + serviceCode + '\'' +
				", menuCode='" + menuCode + '\'' +
				", channelTenantUser='" + channelTenantUser + '\'' +
				", corporateId='" + corporateId + '\'' +
				", exchangeRateType='" + exchangeRateType + '\'' +
				", trxCurrency='" + trxCurrency + '\'' +
				", trxAmount='" + trxAmount + '\'' +
				", srcAccountCurrency='" + srcAccountCurrency + '\'' +
				", srcAccountNo='" + srcAccountNo + '\'' +
				", channel='" + channel + '\'' +
				", selectedBills='" + selectedBills + '\'' +
				", totalAmount='" + totalAmount + '\'' +
				", srcAccountName='" + srcAccountName + '\'' +
				", postingRefNo='" + postingRefNo + '\'' +
				", billInfoHost='" + billInfoHost + '\'' +
				", remark='" + remark + '\'' +
				", userId='" + userId + '\'' +
				", systemReferenceNo='" + systemReferenceNo + '\'' +
				", billingInfo='" + billingInfo + '\'' +
				", languageListString='" + languageListString + '\'' +
				", currentTransactionUsageCount='" + currentTransactionUsageCount + '\'' +
				", payListName='" + payListName + '\'' +
				", userGroupId='" + userGroupId + '\'' +
				", institutionCategoryCode='" + institutionCategoryCode + '\'' +
				'}';
	}
}
