/*
 * A flat set of fields describing one user's authentication device, passed to
 * constructResultReport to build its report list. Only structure is annotated @Mandatory("BASE").
 * Every other field may be left unset, from userId and tokenType through serialNumber, the
 * assignment data, the retry count, status, contact details, tokenChallenge and remark. The
 * setters store each value as given, with no validation or conversion.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConstructResultReportInput {

	@Mandatory(value = "BASE")
	private String structure;
	private String iconMessage;
	private String userId;
	private String tokenType;
	private String serialNumber;
	private String assignedBy;
	/**
	 * Held as a String, so its format is whatever the caller supplies; nothing here parses it.
	 */
	private String assignedDate;
	/**
	 * A boxed Integer, so an unset retry stays null rather than 0. Unboxing it into an int without
	 * a null check would throw NullPointerException.
	 */
	private Integer retry;
	private String status;
	private String emailAddress;
	private String mobilePhoneNo;
	private String tokenChallenge;
	private String remark;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setIconMessage(String iconMessage){
		this.iconMessage = iconMessage;
	}

	public String getIconMessage(){
		return this.iconMessage;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return this.userId;
	}

	public void setTokenType(String tokenType){
		this.tokenType = tokenType;
	}

	public String getTokenType(){
		return this.tokenType;
	}

	public void setSerialNumber(String serialNumber){
		this.serialNumber = serialNumber;
	}

	public String getSerialNumber(){
		return this.serialNumber;
	}

	public void setAssignedBy(String assignedBy){
		this.assignedBy = assignedBy;
	}

	public String getAssignedBy(){
		return this.assignedBy;
	}

	public void setAssignedDate(String assignedDate){
		this.assignedDate = assignedDate;
	}

	public String getAssignedDate(){
		return this.assignedDate;
	}

	public void setRetry(Integer retry){
		this.retry = retry;
	}

	public Integer getRetry(){
		return this.retry;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return this.status;
	}

	public void setEmailAddress(String emailAddress){
		this.emailAddress = emailAddress;
	}

	public String getEmailAddress(){
		return this.emailAddress;
	}

	public void setMobilePhoneNo(String mobilePhoneNo){
		this.mobilePhoneNo = mobilePhoneNo;
	}

	public String getMobilePhoneNo(){
		return this.mobilePhoneNo;
	}

	public void setTokenChallenge(String tokenChallenge){
		this.tokenChallenge = tokenChallenge;
	}

	public String getTokenChallenge(){
		return this.tokenChallenge;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return this.remark;
	}

	@Override
	public String toString() {
		// The Integer retry is quoted like the strings: a retry of 3 prints as retry='3', and an
		// unset one prints as retry='null'.
		return "ConstructResultReportInput{" +
				"structure='" + structure + '\'' +
				", iconMessage='" + iconMessage + '\'' +
				", userId='" + userId + '\'' +
				", tokenType='" + tokenType + '\'' +
				", serialNumber='" + serialNumber + '\'' +
				", assignedBy='" + assignedBy + '\'' +
				", assignedDate='" + assignedDate + '\'' +
				", retry='" + retry + '\'' +
				", status='" + status + '\'' +
				", emailAddress='" + emailAddress + '\'' +
				", mobilePhoneNo='" + mobilePhoneNo + '\'' +
				", tokenChallenge='" + tokenChallenge + '\'' +
				", remark='" + remark + '\'' +
				'}';
	}
}
