package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Mutable carrier with only the implicit no-argument constructor, so every field starts as null
 * until its setter runs. Nothing in this class fills defaults or checks values.
 */
@VO
public class SaveSinglePurchaseDraftInput {
	
	@Mandatory("BASE")
	private String structure;
	private String instructionMode;
	/**
	 * Date fields are boxed Long values, so each one may be null. Unboxing a null into a long
	 * throws NullPointerException.
	 */
	private Long createdDate;	
	private String sourceAccountNo;
	private String instCatCode;
	private Long instructionDate;	
	/**
	 * smsNotif, emailNotif, notifFlag and savePayeeFlag are plain Strings rather than booleans.
	 * Compare them by content with equals, not ==, and allow for null.
	 */
	private String smsNotif;	
	private String remark;	
	private String createdBy;
	private String payListName;
	private String instCode;
	private String insRecurringType;
	private String treasuryRefNo;
	private String insNonWorkingDay;
	private Long insRecurringEndDate;
	private String emailNotif;
	/**
	 * The field and both of its accessors share the spelling insRecuringStartDate, unlike
	 * insRecurringEndDate. Renaming one of them without the others breaks the getter/setter
	 * pairing.
	 */
	private Long insRecuringStartDate;
	private String recurTypeOn;
	private Long expiredOn;
	private String notifFlag;
	private String paymentDetailType;
	private String exchangeRateType;
	private String insRecurIntv;
	private String savePayeeFlag;
	/**
	 * Raw List types, so the compiler checks no element type. Readers cast each element
	 * themselves, and a wrong cast fails only at run time with ClassCastException.
	 */
	private List billingInfo;
	private List paymentDetail;
	/**
	 * instructionAt is a String while instructionDate is a Long. The two are held separately and
	 * nothing here keeps them consistent.
	 */
	private String instructionAt;
	
	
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
	 * @param createdDate the createdDate to set
	 */
	public void setCreatedDate(Long createdDate) {
		this.createdDate = createdDate;
	}
	/**
	 * @return the createdDate
	 */
	public Long getCreatedDate() {
		return createdDate;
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
	 * @param instCatCode the instCatCode to set
	 */
	public void setInstCatCode(String instCatCode) {
		this.instCatCode = instCatCode;
	}
	/**
	 * @return the instCatCode
	 */
	public String getInstCatCode() {
		return instCatCode;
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
	 * @param smsNotif the smsNotif to set
	 */
	public void setSmsNotif(String smsNotif) {
		this.smsNotif = smsNotif;
	}
	/**
	 * @return the smsNotif
	 */
	public String getSmsNotif() {
		return smsNotif;
	}
	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}
	/**
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	/**
	 * @return the createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}
	/**
	 * @param payListName the payListName to set
	 */
	public void setPayListName(String payListName) {
		this.payListName = payListName;
	}
	/**
	 * @return the payListName
	 */
	public String getPayListName() {
		return payListName;
	}
	/**
	 * @param instCode the instCode to set
	 */
	public void setInstCode(String instCode) {
		this.instCode = instCode;
	}
	/**
	 * @return the instCode
	 */
	public String getInstCode() {
		return instCode;
	}
	/**
	 * @param insRecurringType the insRecurringType to set
	 */
	public void setInsRecurringType(String insRecurringType) {
		this.insRecurringType = insRecurringType;
	}
	/**
	 * @return the insRecurringType
	 */
	public String getInsRecurringType() {
		return insRecurringType;
	}
	/**
	 * @param treasuryRefNo the treasuryRefNo to set
	 */
	public void setTreasuryRefNo(String treasuryRefNo) {
		this.treasuryRefNo = treasuryRefNo;
	}
	/**
	 * @return the treasuryRefNo
	 */
	public String getTreasuryRefNo() {
		return treasuryRefNo;
	}
	/**
	 * @param insNonWorkingDay the insNonWorkingDay to set
	 */
	public void setInsNonWorkingDay(String insNonWorkingDay) {
		this.insNonWorkingDay = insNonWorkingDay;
	}
	/**
	 * @return the insNonWorkingDay
	 */
	public String getInsNonWorkingDay() {
		return insNonWorkingDay;
	}
	/**
	 * @param insRecurringEndDate the insRecurringEndDate to set
	 */
	public void setInsRecurringEndDate(Long insRecurringEndDate) {
		this.insRecurringEndDate = insRecurringEndDate;
	}
	/**
	 * @return the insRecurringEndDate
	 */
	public Long getInsRecurringEndDate() {
		return insRecurringEndDate;
	}
	/**
	 * @param emailNotif the emailNotif to set
	 */
	public void setEmailNotif(String emailNotif) {
		this.emailNotif = emailNotif;
	}
	/**
	 * @return the emailNotif
	 */
	public String getEmailNotif() {
		return emailNotif;
	}
	/**
	 * @param insRecuringStartDate the insRecuringStartDate to set
	 */
	public void setInsRecuringStartDate(Long insRecuringStartDate) {
		this.insRecuringStartDate = insRecuringStartDate;
	}
	/**
	 * @return the insRecuringStartDate
	 */
	public Long getInsRecuringStartDate() {
		return insRecuringStartDate;
	}
	/**
	 * @param recurTypeOn the recurTypeOn to set
	 */
	public void setRecurTypeOn(String recurTypeOn) {
		this.recurTypeOn = recurTypeOn;
	}
	/**
	 * @return the recurTypeOn
	 */
	public String getRecurTypeOn() {
		return recurTypeOn;
	}
	/**
	 * @param expiredOn the expiredOn to set
	 */
	public void setExpiredOn(Long expiredOn) {
		this.expiredOn = expiredOn;
	}
	/**
	 * @return the expiredOn
	 */
	public Long getExpiredOn() {
		return expiredOn;
	}
	/**
	 * @param notifFlag the notifFlag to set
	 */
	public void setNotifFlag(String notifFlag) {
		this.notifFlag = notifFlag;
	}
	/**
	 * @return the notifFlag
	 */
	public String getNotifFlag() {
		return notifFlag;
	}
	/**
	 * @param paymentDetailType the paymentDetailType to set
	 */
	public void setPaymentDetailType(String paymentDetailType) {
		this.paymentDetailType = paymentDetailType;
	}
	/**
	 * @return the paymentDetailType
	 */
	public String getPaymentDetailType() {
		return paymentDetailType;
	}
	/**
	 * @param exchangeRateType the exchangeRateType to set
	 */
	public void setExchangeRateType(String exchangeRateType) {
		this.exchangeRateType = exchangeRateType;
	}
	/**
	 * @return the exchangeRateType
	 */
	public String getExchangeRateType() {
		return exchangeRateType;
	}
	/**
	 * @param insRecurIntv the insRecurIntv to set
	 */
	public void setInsRecurIntv(String insRecurIntv) {
		this.insRecurIntv = insRecurIntv;
	}
	/**
	 * @return the insRecurIntv
	 */
	public String getInsRecurIntv() {
		return insRecurIntv;
	}
	/**
	 * @param savePayeeFlag the savePayeeFlag to set
	 */
	public void setSavePayeeFlag(String savePayeeFlag) {
		this.savePayeeFlag = savePayeeFlag;
	}
	/**
	 * @return the savePayeeFlag
	 */
	public String getSavePayeeFlag() {
		return savePayeeFlag;
	}
	/**
	 * @param billingInfo the billingInfo to set
	 */
	public void setBillingInfo(List billingInfo) {
		// Stores the caller's list itself, not a copy. Later changes through either reference show
		// up in both.
		this.billingInfo = billingInfo;
	}
	/**
	 * @return the billingInfo
	 */
	public List getBillingInfo() {
		return billingInfo;
	}
	/**
	 * @param paymentDetail the paymentDetail to set
	 */
	public void setPaymentDetail(List paymentDetail) {
		// Stores the caller's list itself, not a copy. Later changes through either reference show
		// up in both.
		this.paymentDetail = paymentDetail;
	}
	/**
	 * @return the paymentDetail
	 */
	public List getPaymentDetail() {
		return paymentDetail;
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
	 * Prints every field in declaration order, each wrapped in single quotes. A null field prints
	 * as 'null', which reads the same as the string "null". The lists print through their own
	 * toString.
	 */
	public String toString() {
		return "SaveSinglePurchaseDraftInput{" + "structure='" + structure +
		"', instructionMode='" + instructionMode + "', createdDate='" +
		createdDate + "', sourceAccountNo='" + sourceAccountNo + "', instCatCode='" +
		instCatCode + "', instructionDate='" + instructionDate + "', smsNotif='" +
		smsNotif + "', remark='" + remark + "', createdBy='" + createdBy + "', payListName='" + payListName + "', instCode='" +
		instCode + "', insRecurringType='" + insRecurringType + "', treasuryRefNo='" +
		treasuryRefNo + "', insNonWorkingDay='" + insNonWorkingDay + "', insRecurringEndDate='" +
		insRecurringEndDate + "', emailNotif='" + emailNotif + "', insRecuringStartDate='" +
		insRecuringStartDate + "', recurTypeOn='" + recurTypeOn + "', expiredOn='" + expiredOn +
		"', notifFlag='" + notifFlag + "', paymentDetailType='" + paymentDetailType + "', exchangeRateType='" +
		exchangeRateType + "', insRecurIntv='" + insRecurIntv + "', savePayeeFlag='" +
		savePayeeFlag + "', billingInfo='" + billingInfo + "', paymentDetail='" + paymentDetail +
		"', instructionAt='" + instructionAt + "'}";
	}
}
