package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * This VO represent the input of "Change Password" page.<br>
 */
@VO
public class SavePasswordHistoryAndSendEmailInput {
	/** structure field */
	@Mandatory("BASE")
	private String structure;
	private String language;
	/**
	 * This holds JSON as raw text. Nothing here parses or validates it, so malformed content
	 * passes through until a reader parses it.
	 */
	private String usrDeliveryTypeJsonStr;
	/**
	 * hashPassword, encryptedPassword and password are independent fields. Setting one does not
	 * fill or check the others, so the caller must keep them consistent.
	 */
	private String hashPassword;
	private String userId;
	private String encryptedPassword;
	/**
	 * emailCenter, phoneCenter and faxCenter are separate from the user's own email and
	 * mobilePhoneNo. Because all are plain Strings, swapping them compiles without error.
	 */
	private String emailCenter;
	private String password;
	private String bankWebsite;
	private String email;
	private String faxCenter;
	private String userName;
	private String phoneCenter;
	/**
	 * gateWayChannel and gateWayChannelName are set separately. No code here keeps the name
	 * matching the channel.
	 */
	private String gateWayChannel;
	private String gateWayChannelName;
	/**
	 * This is stored as plain text with no format check. Any String, including an empty one, is
	 * accepted.
	 */
	private String mobilePhoneNo;

	/**
	 * set the value for the field structure
	 * 
	 * @param structure
	 *            Structure
	 */
	public void setStructure(String structure) {

		this.structure = structure;
	}

	/**
	 * return the value for the field structure.
	 * 
	 * @return Structure
	 */
	public String getStructure() {

		return this.structure;
	}

	/**
	 * set the value for the field language
	 * 
	 * @param language
	 */
	public void setLanguage(String language) {
		// The value is stored as given. No default language is applied when it is null.
		this.language = language;
	}

	/**
	 * return the value for the field language.
	 * 
	 * @return language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * set the value for the field usrDeliveryTypeJsonStr
	 * 
	 * @param usrDeliveryTypeJsonStr
	 */
	public void setUsrDeliveryTypeJsonStr(String usrDeliveryTypeJsonStr) {
		this.usrDeliveryTypeJsonStr = usrDeliveryTypeJsonStr;
	}

	/**
	 * return the value for the field usrDeliveryTypeJsonStr.
	 * 
	 * @return usrDeliveryTypeJsonStr
	 */
	public String getUsrDeliveryTypeJsonStr() {
		return usrDeliveryTypeJsonStr;
	}

	/**
	 * set the value for the field hashPassword
	 * 
	 * @param hashPassword
	 *            hashPassword
	 */
	public void setHashPassword(String hashPassword) {
		this.hashPassword = hashPassword;
	}

	/**
	 * return the value for the field hashPassword
	 * 
	 * @return hashPassword
	 */
	public String getHashPassword() {
		return (this.hashPassword);
	}

	/**
	 * set the value for the field userId
	 * 
	 * @param userId
	 *            User ID
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * return the value for the field userId
	 * 
	 * @return User ID
	 */
	public String getUserId() {
		return (this.userId);
	}

	/**
	 * set the value for the field encryptedPassword
	 * 
	 * @param encryptedPassword
	 */
	public void setEncryptedPassword(String encryptedPassword) {
		this.encryptedPassword = encryptedPassword;
	}

	/**
	 * return the value for the field encryptedPassword
	 * 
	 * @return encryptedPassword
	 */
	public String getEncryptedPassword() {
		return (this.encryptedPassword);
	}

	/**
	 * set the value for the field emailCenter
	 * 
	 * @param emailCenter
	 */
	public void setEmailCenter(String emailCenter) {
		this.emailCenter = emailCenter;
	}

	/**
	 * return the value for the field emailCenter
	 * 
	 * @return emailCenter
	 */
	public String getEmailCenter() {
		return (this.emailCenter);
	}

	/**
	 * set the value for the field password
	 * 
	 * @param password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * return the value for the field password
	 * 
	 * @return password
	 */
	public String getPassword() {
		return (this.password);
	}

	/**
	 * set the value for the field bankWebsite
	 * 
	 * @param bankWebsite
	 */
	public void setBankWebsite(String bankWebsite) {
		this.bankWebsite = bankWebsite;
	}

	/**
	 * return the value for the field bankWebsite
	 * 
	 * @return bankWebsite
	 */
	public String getBankWebsite() {
		return (this.bankWebsite);
	}

	/**
	 * set the value for the field email
	 * 
	 * @param email
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * return the value for the field email
	 * 
	 * @return email
	 */
	public String getEmail() {
		return (this.email);
	}

	/**
	 * set the value for the field faxCenter
	 * 
	 * @param faxCenter
	 */
	public void setFaxCenter(String faxCenter) {
		this.faxCenter = faxCenter;
	}

	/**
	 * return the value for the field faxCenter
	 * 
	 * @return faxCenter
	 */
	public String getFaxCenter() {
		return (this.faxCenter);
	}

	/**
	 * set the value for the field userName
	 * 
	 * @param userName
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * return the value for the field userName
	 * 
	 * @return userName
	 */
	public String getUserName() {
		return (this.userName);
	}

	/**
	 * set the value for the field phoneCenter
	 * 
	 * @param phoneCenter
	 */
	public void setPhoneCenter(String phoneCenter) {
		this.phoneCenter = phoneCenter;
	}

	/**
	 * return the value for the field phoneCenter
	 * 
	 * @return phoneCenter
	 */
	public String getPhoneCenter() {
		return (this.phoneCenter);
	}

	/**
	 * set the value for the field gateWayChannel
	 * 
	 * @param gateWayChannel
	 */
	public void setGateWayChannel(String gateWayChannel) {
		this.gateWayChannel = gateWayChannel;
	}

	/**
	 * return the value for the field gateWayChannel
	 * 
	 * @return gateWayChannel
	 */
	public String getGateWayChannel() {
		return (this.gateWayChannel);
	}

	/**
	 * set the value for the field gateWayChannelName
	 * 
	 * @param gateWayChannelName
	 */
	public void setGateWayChannelName(String gateWayChannelName) {
		this.gateWayChannelName = gateWayChannelName;
	}

	/**
	 * return the value for the field gateWayChannelName
	 * 
	 * @return gateWayChannelName
	 */
	public String getGateWayChannelName() {
		return (this.gateWayChannelName);
	}

	/**
	 * set the value for the field mobilePhoneNo
	 * 
	 * @param mobilePhoneNo
	 */
	public void setMobilePhoneNo(String mobilePhoneNo) {
		this.mobilePhoneNo = mobilePhoneNo;
	}

	/**
	 * return the value for the field mobilePhoneNo
	 * 
	 * @return mobilePhoneNo
	 */
	public String getMobilePhoneNo() {
		return (this.mobilePhoneNo);
	}

	/**
	 * print the contents
	 * 
	 * @return The String representation
	 */
	@Override
	public String toString() {
		// Every field is written in declaration order, each wrapped in single quotes, and null
		// prints as 'null'; the three password fields show only a mask when set. A new field must
		// be added here too, or it will not appear.
		String str = "SavePasswordHistoryAndSendEmailInput{" + "structure='" + structure + '\'' + ", language='"
				+ language + '\'' + ", usrDeliveryTypeJsonStr='" + usrDeliveryTypeJsonStr + '\'' + ", hashPassword='"
				+ mask(hashPassword) + '\'' + ", userId='" + userId + '\'' + ", encryptedPassword='"
				+ mask(encryptedPassword) + '\''
				+ ", emailCenter='" + emailCenter + '\'' + ", password='" + mask(password) + '\'' + ", bankWebsite='"
				+ bankWebsite + '\'' + ", email='" + email + '\'' + ", faxCenter='" + faxCenter + '\'' + ", userName='"
				+ userName + '\'' + ", phoneCenter='" + phoneCenter + '\'' + ", gateWayChannel='" + gateWayChannel
				+ '\'' + ", gateWayChannelName='" + gateWayChannelName + '\'' + ", mobilePhoneNo='" + mobilePhoneNo
				+ '\'' + '}';

		return str;
	}

	private static String mask(String value) {
		return value == null ? null : "****";
	}

}
