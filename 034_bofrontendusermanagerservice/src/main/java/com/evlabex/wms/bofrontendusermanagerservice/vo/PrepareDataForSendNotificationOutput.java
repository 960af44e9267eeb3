/*
 * Returns the data prepared for sending a notification, along with the usual structure, text
 * success flag and message. It also carries a minimum password length, an LDAP configuration flag,
 * a list with a separately stored size, a language list and a channel name. Every field is an
 * object type, so any of them can be null until set. toString lists all nine fields in declaration
 * order.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareDataForSendNotificationOutput {

	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * This is a boxed Integer, so unboxing it to int throws a NullPointerException if it was never
	 * set; the same holds for the Boolean below.
	 */
	private Integer minPassLength;
	private Boolean ldapConfigFlag;
	/**
	 * This is a raw List with untyped elements, and the setter keeps the caller's reference as
	 * given.
	 */
	private List mediaDeliverCAList;
	/**
	 * Stored independently of mediaDeliverCAList, because nothing here derives it from the list.
	 * Whoever fills this output must set both, for example a three-element list paired with 3.
	 */
	private Integer mediaDeliverCAListSize;
	private List languageList;
	private String channelName;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setMinPassLength(Integer minPassLength) {
		this.minPassLength = minPassLength;
	}

	public Integer getMinPassLength() {
		return minPassLength;
	}

	public void setLdapConfigFlag(Boolean ldapConfigFlag) {
		this.ldapConfigFlag = ldapConfigFlag;
	}

	public Boolean getLdapConfigFlag() {
		return ldapConfigFlag;
	}

	public void setMediaDeliverCAList(List mediaDeliverCAList) {
		this.mediaDeliverCAList = mediaDeliverCAList;
	}

	public List getMediaDeliverCAList() {
		return mediaDeliverCAList;
	}

	public void setMediaDeliverCAListSize(Integer mediaDeliverCAListSize) {
		this.mediaDeliverCAListSize = mediaDeliverCAListSize;
	}

	public Integer getMediaDeliverCAListSize() {
		return mediaDeliverCAListSize;
	}


	public void setLanguageList(List languageList) {
		this.languageList = languageList;
	}

	public List getLanguageList() {
		return languageList;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelName() {
		return channelName;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("PrepareDataForSendNotificationOutput").append("{").append("structure=").append("'").append(
				this.structure).append("'").append(", ").append("isSuccess=").append("'").append(this.isSuccess).append(
				"'").append(", ").append("message=").append("'").append(this.message).append("'").append(
				", ").append("minPassLength=").append("'").append(this.minPassLength).append("'").append(", ").append(
				"ldapConfigFlag=").append("'").append(this.ldapConfigFlag).append("'").append(", ").append(
				"mediaDeliverCAList=").append("'").append(this.mediaDeliverCAList).append("'").append(", ").append(
				"mediaDeliverCAListSize=").append("'").append(this.mediaDeliverCAListSize).append("'").append(
				", ").append("languageList=").append("'").append(this.languageList).append("'").append(", ").append(
				"channelName=").append("'").append(this.channelName).append("'").append("}");

		return sb.toString();
	}

}
