/*
 * Carries the arguments of the service's executeBatch call: source-account details, transaction
 * currency and amounts, reference numbers, tenant, corporate, service, menu and channel
 * identifiers, a language list packed into one string, and detail and parent maps. Each setter
 * stores its value as given and each getter returns it unchanged, with no validation, defaults or
 * derived values. Only structure and languageListString carry the @Mandatory("BASE") marker. The
 * two maps are held by reference, not copied.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class ExecuteBatchInput {
	/**
	 * Prints all 22 fields in declaration order, each in single quotes, e.g. trxAmount 100 with no
	 * totalAmount gives trxAmount='100', totalAmount='null'; a new field must be added here by
	 * hand or it is left out of the text.
	 */
	@Override
	public String toString() {
		return "ExecuteBatchInput{" +
				"structure='" + structure + '\'' +
				", remark='" + remark + '\'' +
				", srcAccountNo='" + srcAccountNo + '\'' +
				", createdBy='" + createdBy + '\'' +
				", trxCurrency='" + trxCurrency + '\'' +
				", trxAmount='" + trxAmount + '\'' +
				", totalAmount='" + totalAmount + '\'' +
				", postingRefNo='" + postingRefNo + '\'' +
				", exchangeRateType='" + exchangeRateType + '\'' +
				", institutionCd='" + institutionCd + '\'' +
				", systemReferenceNo='" + systemReferenceNo + '\'' +
				", tenantCode='" + tenantCode + '\'' +
				", serviceCode='" + serviceCode + '\'' +
				", menuCode='" + menuCode + '\'' +
				", channelTenantUser='" + channelTenantUser + '\'' +
				", corporateId='" + corporateId + '\'' +
				", srcAccountCurrency='" + srcAccountCurrency + '\'' +
				", channel='" + channel + '\'' +
				", srcAccountName='" + srcAccountName + '\'' +
				", languageListString='" + languageListString + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				'}';
	}
	//String
	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}
	//String
	private String remark;
	public void setRemark(String remark){
		this.remark = remark;
	}
	public String getRemark(){
		return this.remark;
	}
	//String
	private String srcAccountNo;
	/**
	 * srcAccountNo, srcAccountName and srcAccountCurrency describe one source account but are set
	 * separately, so this class does not keep them in step.
	 */
	public void setSrcAccountNo(String srcAccountNo){
		this.srcAccountNo = srcAccountNo;
	}
	public String getSrcAccountNo(){
		return this.srcAccountNo;
	}
	//String
	private String createdBy;
	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}
	public String getCreatedBy(){
		return this.createdBy;
	}
	//String
	private String trxCurrency;
	/**
	 * trxCurrency and srcAccountCurrency are independent strings, so the two may differ; no
	 * conversion happens in this class, and exchangeRateType is only stored text.
	 */
	public void setTrxCurrency(String trxCurrency){
		this.trxCurrency = trxCurrency;
	}
	public String getTrxCurrency(){
		return this.trxCurrency;
	}
	//BigDecimal
	private BigDecimal trxAmount;
	/**
	 * trxAmount and totalAmount are separate BigDecimals; nothing here computes totalAmount from
	 * trxAmount or checks that the two agree.
	 */
	public void setTrxAmount(BigDecimal trxAmount){
		this.trxAmount = trxAmount;
	}
	public BigDecimal getTrxAmount(){
		return this.trxAmount;
	}
	//BigDecimal
	private BigDecimal totalAmount;
	public void setTotalAmount(BigDecimal totalAmount){
		this.totalAmount = totalAmount;
	}
	public BigDecimal getTotalAmount(){
		return this.totalAmount;
	}
	//String
	private String postingRefNo;
	public void setPostingRefNo(String postingRefNo){
		this.postingRefNo = postingRefNo;
	}
	public String getPostingRefNo(){
		return this.postingRefNo;
	}
	//String
	private String exchangeRateType;
	public void setExchangeRateType(String exchangeRateType){
		this.exchangeRateType = exchangeRateType;
	}
	public String getExchangeRateType(){
		return this.exchangeRateType;
	}
	//String
	private String institutionCd;
	public void setInstitutionCd(String institutionCd){
		this.institutionCd = institutionCd;
	}
	public String getInstitutionCd(){
		return this.institutionCd;
	}
	//String
	private String systemReferenceNo;
	/**
	 * Both systemReferenceNo and postingRefNo are free text with no format check in this class.
	 */
	public void setSystemReferenceNo(String systemReferenceNo){
		this.systemReferenceNo = systemReferenceNo;
	}
	public String getSystemReferenceNo(){
		return this.systemReferenceNo;
	}
	//String
	private String tenantCode;
	public void setTenantCode(String tenantCode){
		this.tenantCode = tenantCode;
	}
	public String getTenantCode(){
		return this.tenantCode;
	}
	//String
	private String serviceCode;
	public void setServiceCode(String serviceCode){
		this.serviceCode = serviceCode;
	}
	public String getServiceCode(){
		return this.serviceCode;
	}
	//String
	private String menuCode;
	public void setMenuCode(String menuCode){
		this.menuCode = menuCode;
	}
	public String getMenuCode(){
		return this.menuCode;
	}
	//String
	private String channelTenantUser;
	public void setChannelTenantUser(String channelTenantUser){
		this.channelTenantUser = channelTenantUser;
	}
	public String getChannelTenantUser(){
		return this.channelTenantUser;
	}
	//String
	private String corporateId;
	public void setCorporateId(String corporateId){
		this.corporateId = corporateId;
	}
	public String getCorporateId(){
		return this.corporateId;
	}
	//String
	private String srcAccountCurrency;
	public void setSrcAccountCurrency(String srcAccountCurrency){
		this.srcAccountCurrency = srcAccountCurrency;
	}
	public String getSrcAccountCurrency(){
		return this.srcAccountCurrency;
	}
	//String
	private String channel;
	public void setChannel(String channel){
		this.channel = channel;
	}
	public String getChannel(){
		return this.channel;
	}
	//String
	private String srcAccountName;
	public void setSrcAccountName(String srcAccountName){
		this.srcAccountName = srcAccountName;
	}
	public String getSrcAccountName(){
		return this.srcAccountName;
	}
	//String
	@Mandatory("BASE")
	private String languageListString;
	/**
	 * Held as one String rather than a list; this class does not split it into languages.
	 */
	public void setLanguageListString(String languageListString){
		this.languageListString = languageListString;
	}
	public String getLanguageListString(){
		return this.languageListString;
	}
	//Map
	private Map detailJSON;
	/**
	 * detailJSON and parentJSON are raw Maps with no declared key or value types.
	 */
	public void setDetailJSON(Map detailJSON){
		this.detailJSON = detailJSON;
	}
	public Map getDetailJSON(){
		return this.detailJSON;
	}
	//Map
	private Map parentJSON;
	public void setParentJSON(Map parentJSON){
		this.parentJSON = parentJSON;
	}
	public Map getParentJSON(){
		return this.parentJSON;
	}
}
