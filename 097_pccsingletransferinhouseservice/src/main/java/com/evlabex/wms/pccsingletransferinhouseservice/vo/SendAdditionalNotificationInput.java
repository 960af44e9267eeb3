/*
 * Carries the data for one additional-notification send as a plain mutable holder. A caller fills
 * it through the setters, whoever consumes it reads the values back through the getters, and
 * toString renders every field for logging. No method checks, converts or defaults anything: each
 * setter stores the reference it is given and each getter returns that same reference, so the
 * object keeps no state beyond its fields and needs no particular call order. Only the structure
 * field carries the framework's Mandatory annotation, with the value BASE.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class SendAdditionalNotificationInput {
	
	/**
	 * Tagged Mandatory under BASE, but nothing in this class enforces it; a null still stores and
	 * prints as 'null'.
	 */
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw List, so the compiler checks no element type. The setter keeps the caller's own list
	 * rather than a copy, so later changes the caller makes to it show through getEmailNotifList
	 * and toString.
	 */
	private List emailNotifList;
	/**
	 * Raw Map with no key or value type; like the lists, the stored map is the caller's instance
	 * itself.
	 */
	private Map configPropertiesMap;
	/**
	 * Kept separately from emailNotifList; nothing here relates the two lists or checks that
	 * either is non-empty.
	 */
	private List smsNotifList;
	private String beneficiaryAccountNoValue;
	private String userName;
	private String beneficiaryAccountName;
	/**
	 * Boxed Long, so it reads back null when never set, and a caller unboxing that null into a
	 * long gets a NullPointerException.
	 */
	private Long instructionDate;
	private String menuName;
	private String faxCenter;
	private String emailCenter;
	private String phoneCenter;
	/**
	 * BigDecimal keeps the scale it was built with, so 10.5 and 10.50 print differently in
	 * toString, and BigDecimal.toString may use exponent form such as 1E+3 for some scales.
	 */
	private BigDecimal trxAmount;
	private String bankWebsite;
	private String serviceName;
	private String sourceAccountNoValue;
	private String channelName;
	private String sourceAccountName;
	private String trxCurrency;
	private String remark;
	private String paymentDetail;
	/**
	 * Same BigDecimal scale rule as trxAmount; no arithmetic ties the charge to the amount in this
	 * class.
	 */
	private BigDecimal totalDebitCharge;
	private String channel;
	private String systemReferenceNo;
	private String systemDocumentNo;
	private String trxStatusCode;
	/**
	 * Raw List like the notification lists, stored and returned by reference.
	 */
	private List languageList;
	/**
	 * Second boxed Long beside instructionDate; neither is compared with the other or converted
	 * here.
	 */
	private Long currentDate;
	private String instructionMode;
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	/**
	 * No copy and no null check, so an empty list and null stay distinct for whoever reads it
	 * back.
	 */
	public void setEmailNotifList(List emailNotifList) {
		this.emailNotifList = emailNotifList;
	}

	public List getEmailNotifList() {
		return this.emailNotifList;
	}

	public void setConfigPropertiesMap(Map configPropertiesMap) {
		this.configPropertiesMap = configPropertiesMap;
	}

	public Map getConfigPropertiesMap() {
		return this.configPropertiesMap;
	}

	public void setSmsNotifList(List smsNotifList) {
		this.smsNotifList = smsNotifList;
	}

	public List getSmsNotifList() {
		return this.smsNotifList;
	}

	public void setBeneficiaryAccountNoValue(String beneficiaryAccountNoValue) {
		this.beneficiaryAccountNoValue = beneficiaryAccountNoValue;
	}

	public String getBeneficiaryAccountNoValue() {
		return this.beneficiaryAccountNoValue;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setBeneficiaryAccountName(String beneficiaryAccountName) {
		this.beneficiaryAccountName = beneficiaryAccountName;
	}

	public String getBeneficiaryAccountName() {
		return this.beneficiaryAccountName;
	}

	/**
	 * Any Long is accepted, including null or a negative value; no range check happens here.
	 */
	public void setInstructionDate(Long instructionDate) {
		this.instructionDate = instructionDate;
	}

	public Long getInstructionDate() {
		return this.instructionDate;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuName() {
		return this.menuName;
	}

	public void setFaxCenter(String faxCenter) {
		this.faxCenter = faxCenter;
	}

	public String getFaxCenter() {
		return this.faxCenter;
	}

	public void setEmailCenter(String emailCenter) {
		this.emailCenter = emailCenter;
	}

	public String getEmailCenter() {
		return this.emailCenter;
	}

	public void setPhoneCenter(String phoneCenter) {
		this.phoneCenter = phoneCenter;
	}

	public String getPhoneCenter() {
		return this.phoneCenter;
	}

	/**
	 * Stores the BigDecimal instance as given; because BigDecimal is immutable, sharing it cannot
	 * change the stored value.
	 */
	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}

	public BigDecimal getTrxAmount() {
		return this.trxAmount;
	}

	public void setBankWebsite(String bankWebsite) {
		this.bankWebsite = bankWebsite;
	}

	public String getBankWebsite() {
		return this.bankWebsite;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceName() {
		return this.serviceName;
	}

	public void setSourceAccountNoValue(String sourceAccountNoValue) {
		this.sourceAccountNoValue = sourceAccountNoValue;
	}

	public String getSourceAccountNoValue() {
		return this.sourceAccountNoValue;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelName() {
		return this.channelName;
	}

	public void setSourceAccountName(String sourceAccountName) {
		this.sourceAccountName = sourceAccountName;
	}

	public String getSourceAccountName() {
		return this.sourceAccountName;
	}

	public void setTrxCurrency(String trxCurrency) {
		this.trxCurrency = trxCurrency;
	}

	public String getTrxCurrency() {
		return this.trxCurrency;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setPaymentDetail(String paymentDetail) {
		this.paymentDetail = paymentDetail;
	}

	public String getPaymentDetail() {
		return this.paymentDetail;
	}

	public void setTotalDebitCharge(BigDecimal totalDebitCharge) {
		this.totalDebitCharge = totalDebitCharge;
	}

	public BigDecimal getTotalDebitCharge() {
		return this.totalDebitCharge;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getChannel() {
		return this.channel;
	}

	public void setSystemReferenceNo(String systemReferenceNo) {
		this.systemReferenceNo = systemReferenceNo;
	}

	public String getSystemReferenceNo() {
		return this.systemReferenceNo;
	}

	public void setSystemDocumentNo(String systemDocumentNo) {
		this.systemDocumentNo = systemDocumentNo;
	}

	public String getSystemDocumentNo() {
		return this.systemDocumentNo;
	}

	public void setTrxStatusCode(String trxStatusCode) {
		this.trxStatusCode = trxStatusCode;
	}

	public String getTrxStatusCode() {
		return this.trxStatusCode;
	}

	/**
	 * Replaces the stored reference outright; the previous list is simply dropped, not merged.
	 */
	public void setLanguageList(List languageList) {
		this.languageList = languageList;
	}

	public List getLanguageList() {
		return this.languageList;
	}

	public void setCurrentDate(Long currentDate) {
		this.currentDate = currentDate;
	}

	public Long getCurrentDate() {
		return this.currentDate;
	}

	public void setInstructionMode(String instructionMode) {
		this.instructionMode = instructionMode;
	}

	public String getInstructionMode() {
		return this.instructionMode;
	}

	/**
	 * Builds one line with every field in declaration order, each wrapped in single quotes. A null
	 * field prints as 'null', so null and the text "null" look alike, and lists and maps print
	 * through their own toString, so the output grows with their contents.
	 */
	public String toString() {
		return "SendAdditionalNotificationInput{" + "structure='"
				+ this.structure + "'" + ", emailNotifList='"
				+ this.emailNotifList + "'" + ", configPropertiesMap='"
				+ this.configPropertiesMap + "'" + ", smsNotifList='"
				+ this.smsNotifList + "'" + ", beneficiaryAccountNoValue='"
				+ this.beneficiaryAccountNoValue + "'" + ", userName='"
				+ this.userName + "'" + ", beneficiaryAccountName='"
				+ this.beneficiaryAccountName + "'" + ", instructionDate='"
				+ this.instructionDate + "'" + ", menuName='"
				+ this.menuName + "'" + ", faxCenter='"
				+ this.faxCenter + "'" + ", emailCenter='"
				+ this.emailCenter + "'" + ", phoneCenter='"
				+ this.phoneCenter + "'" + ", trxAmount='"
				+ this.trxAmount + "'" + ", bankWebsite='"
				+ this.bankWebsite + "'" + ", serviceName='"
				+ this.serviceName + "'" + ", sourceAccountNoValue='"
				+ this.sourceAccountNoValue + "'" + ", channelName='"
				+ this.channelName + "'" + ", sourceAccountName='"
				+ this.sourceAccountName + "'" + ", trxCurrency='"
				+ this.trxCurrency + "'" + ", remark='"
				+ this.remark + "'" + ", paymentDetail='"
				+ this.paymentDetail + "'" + ", totalDebitCharge='"
				+ this.totalDebitCharge + "'" + ", channel='"
				+ this.channel + "'" + ", systemReferenceNo='"
				+ this.systemReferenceNo + "'" + ", systemDocumentNo='"
				+ this.systemDocumentNo + "'" + ", trxStatusCode='"
				+ this.trxStatusCode + "'" + ", languageList='"
				+ this.languageList + "'" + ", currentDate='"
				+ this.currentDate + "'" + ", instructionMode='"
				+ this.instructionMode + "'" + "}";
	}
}
