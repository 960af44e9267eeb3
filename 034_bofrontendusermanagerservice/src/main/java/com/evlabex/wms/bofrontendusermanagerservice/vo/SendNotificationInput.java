/*
 * Carries every value a notification send may use, starting with the structure string. It holds
 * recipient details such as user id, user name, email address, mobile number, and corporate id and
 * name. It also holds email, fax and phone centre contacts, a bank website, a generated password,
 * a channel name and code, languages, and a list with a separately stored size. Only structure and
 * mediaDeliverCAList are marked @Mandatory("BASE"), and every other field may stay null. Several
 * field names match those of the PrepareDataForSendNotification classes in this package.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SendNotificationInput {

	@Mandatory("BASE")
	private String structure;
	private String emailCenter;
	private String corporateName;
	/**
	 * This raw List of languages sits next to singleLanguage. The class does not check whether
	 * either is set or whether the single value appears in the list.
	 */
	private List languageList;
	private String bankWebsite;
	private String emailAddress;
	private String channelName;
	private String faxCenter;
	private String phoneCenter;
	private String generatedPassword;
	/**
	 * This field is not mandatory and is held apart from mediaDeliverCAList, and nothing here
	 * keeps it equal to that list's size. Code reading it should not assume the two match; for
	 * example, a two-entry list may arrive with this left null.
	 */
	private Integer mediaDeliverCAListSize;
	/**
	 * Apart from structure, this is the only mandatory field. Because it is a raw List, the caller
	 * decides its element type.
	 */
	@Mandatory("BASE")
	private List mediaDeliverCAList;
	private String userName;
	private String channelCodeCMSIB;
	private String userId;
	private String mobilePhoneNo;
	private String corpId;
	private String singleLanguage;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setEmailCenter(String emailCenter) {
		this.emailCenter = emailCenter;
	}

	public String getEmailCenter() {
		return emailCenter;
	}

	public void setCorporateName(String corporateName) {
		this.corporateName = corporateName;
	}

	public String getCorporateName() {
		return corporateName;
	}

	public void setLanguageList(List languageList) {
		this.languageList = languageList;
	}

	public List getLanguageList() {
		return languageList;
	}

	public void setBankWebsite(String bankWebsite) {
		this.bankWebsite = bankWebsite;
	}

	public String getBankWebsite() {
		return bankWebsite;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setFaxCenter(String faxCenter) {
		this.faxCenter = faxCenter;
	}

	public String getFaxCenter() {
		return faxCenter;
	}

	public void setPhoneCenter(String phoneCenter) {
		this.phoneCenter = phoneCenter;
	}

	public String getPhoneCenter() {
		return phoneCenter;
	}

	public void setGeneratedPassword(String generatedPassword) {
		this.generatedPassword = generatedPassword;
	}

	public String getGeneratedPassword() {
		return generatedPassword;
	}

	public void setMediaDeliverCAListSize(Integer mediaDeliverCAListSize) {
		this.mediaDeliverCAListSize = mediaDeliverCAListSize;
	}

	public Integer getMediaDeliverCAListSize() {
		return mediaDeliverCAListSize;
	}

	public void setMediaDeliverCAList(List mediaDeliverCAList) {
		this.mediaDeliverCAList = mediaDeliverCAList;
	}

	public List getMediaDeliverCAList() {
		return mediaDeliverCAList;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setChannelCodeCMSIB(String channelCodeCMSIB) {
		this.channelCodeCMSIB = channelCodeCMSIB;
	}

	public String getChannelCodeCMSIB() {
		return channelCodeCMSIB;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setMobilePhoneNo(String mobilePhoneNo) {
		this.mobilePhoneNo = mobilePhoneNo;
	}

	public String getMobilePhoneNo() {
		return mobilePhoneNo;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return corpId;
	}

	public void setSingleLanguage(String singleLanguage) {
		this.singleLanguage = singleLanguage;
	}

	public String getSingleLanguage() {
		return singleLanguage;
	}

	@Override
	public String toString() {
		// Walks all eighteen fields in declaration order and quotes each value. Null fields appear
		// as 'null', and the two lists print through their own toString.
		StringBuffer sb = new StringBuffer();

		sb.append("SendNotificationInput").append("{").append("structure=").append("'").append(this.structure).append(
				"'").append(", ").append("emailCenter=").append("'").append(this.emailCenter).append("'").append(", ")
				.append("corporateName=").append("'").append(this.corporateName).append("'").append(", ").append(
						"languageList=").append("'").append(this.languageList).append("'").append(", ").append(
						"bankWebsite=").append("'").append(this.bankWebsite).append("'").append(", ").append(
						"emailAddress=").append("'").append(this.emailAddress).append("'").append(", ").append(
						"channelName=").append("'").append(this.channelName).append("'").append(", ").append(
						"faxCenter=").append("'").append(this.faxCenter).append("'").append(", ").append(
						"phoneCenter=").append("'").append(this.phoneCenter).append("'").append(", ").append(
						"generatedPassword=").append("'").append(this.generatedPassword).append("'").append(", ").append(
						"mediaDeliverCAListSize=").append("'").append(this.mediaDeliverCAListSize).append("'").append(
						", ").append("mediaDeliverCAList=").append("'").append(this.mediaDeliverCAList).append(
						"'").append(", ").append("userName=").append("'").append(this.userName).append("'").append(
						", ").append("channelCodeCMSIB=").append("'").append(this.channelCodeCMSIB).append("'").append(
						", ").append("userId=").append("'").append(this.userId).append("'").append(", ").append(
						"mobilePhoneNo=").append("'").append(this.mobilePhoneNo).append("'").append(", ").append(
						"corpId=").append("'").append(this.corpId).append("'").append(", ").append("singleLanguage=")
				.append("'").append(this.singleLanguage).append("'").append("}");

		return sb.toString();
	}

}
