/*
 * Input for executing one purchase. It carries tenant, institution, service and menu codes,
 * channel and corporate identifiers, and currency and exchange-rate settings. It also holds
 * source-account details, bill lists, amounts and references, user and group identifiers, a usage
 * counter and a language list string. Six fields carry the BASE mandatory annotation and the rest
 * may be null. toString renders every field.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

@VO
public class ExecuteSinglePurchaseInput {
	
	/**
	 * One of six BASE-mandatory fields. The others are exchangeRateType, trxCurrency, userId,
	 * currentTransactionUsageCount and languageListString.
	 */
	@Mandatory("BASE")
	private String structure;
	private String tenantCode;
	private String institutionCd;
	private String serviceCode;
	private String menuCode;
	private String channelTenantUser;
	private String corporateId;
	/**
	 * Mandatory under BASE, unlike srcAccountCurrency. The transaction currency and rate type must
	 * be present, while the account currency is optional here.
	 */
	@Mandatory("BASE")
	private String exchangeRateType;
	@Mandatory("BASE")
	private String trxCurrency;
	/**
	 * trxAmount and totalAmount are separate BigDecimals, and nothing in this class links them. A
	 * bill total held in totalAmount is not derived from trxAmount.
	 */
	private BigDecimal trxAmount;
	private String srcAccountCurrency;
	private String srcAccountNo;
	private String channel;
	/**
	 * selectedBills, billInfoHost and billingInfo are three independent raw Lists with untyped
	 * entries. Each reference is stored as passed in.
	 */
	private List selectedBills;
	private BigDecimal totalAmount;
	private String srcAccountName;
	private String postingRefNo;
	private List billInfoHost;
	private String remark;
	/**
	 * userId is mandatory under BASE, while userGroupId and channelTenantUser are not.
	 */
	@Mandatory("BASE")
	private String userId;
	private String systemReferenceNo;
	private List billingInfo;
	/**
	 * A boxed Integer rather than an int, so it can be null, which is the case the mandatory
	 * annotation targets. An unboxing read of a null value throws NullPointerException.
	 */
	@Mandatory("BASE")
	private Integer currentTransactionUsageCount;
	private String payListName;
	private String userGroupId;
	private String institutionCategoryCode;
	/**
	 * The language list travels as one String rather than a List. Its separator and format are
	 * decided outside this class.
	 */
	@Mandatory("BASE")
	private String languageListString;

public void setStructure(String structure){
		this.structure = structure;
}
public String getStructure(){
		return this.structure;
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

public void setLanguageListString(String languageListString){
		this.languageListString = languageListString;
}
public String getLanguageListString(){
		return this.languageListString;
}

    /**
     * Every field is printed, including srcAccountNo, srcAccountName and remark, so logging this
     * object writes those values out in full.
     */
    @Override
    public String toString() {
        return "ExecuteSinglePurchaseInput{" +
"structure='" + structure + '\'' +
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
", currentTransactionUsageCount='" + currentTransactionUsageCount + '\'' +
", payListName='" + payListName + '\'' +
", userGroupId='" + userGroupId + '\'' +
", institutionCategoryCode='" + institutionCategoryCode + '\'' +
", languageListString='" + languageListString + '\'' +
'}';
    }
	
}
