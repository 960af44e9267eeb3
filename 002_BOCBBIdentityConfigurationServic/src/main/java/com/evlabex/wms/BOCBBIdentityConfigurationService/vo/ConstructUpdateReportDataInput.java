/*
 * Carries the values used to build report data for a configuration update. These are the required
 * structure string, four icon path strings, and the configuration settings themselves:
 * verification and session timing, delivery attributes, LDAP and auth settings, and password
 * rules. Every field is a nullable reference type reached through plain accessors. No method
 * checks ranges or links between fields, and toString renders them all for logging.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Every setter assigns the given reference as is and every getter returns it, so the object does
 * no validation and keeps no state beyond its fields. Only structure carries the Mandatory
 * annotation, with the value BASE.
 */
@VO
public class ConstructUpdateReportDataInput {
	// The structure of the object to return
	@Mandatory("BASE")
	private String structure;
	
	//The icon path of enable switch button
	private String iconSwitchEnable;
	//The icon path of disable switch button
	private String iconSwitchDisable;
	//The icon path of enable CheckBox button
	private String iconCheckBoxEnable;
	//The icon path of disable CheckBox button
	private String iconCheckBoxDisable;
	
	private String id;
	
	/**
	 * Held as a String, while idleTime and inactivePeriod are Integer, so any arithmetic on this
	 * value must first parse it and handle text that is not a number.
	 */
	private String verificationTimeLimit;
	
	/**
	 * This is the unit label paired with verificationTimeLimit. The two are set separately and
	 * nothing keeps them in step, so a limit without a type, or the reverse, can reach the report
	 * builder.
	 */
	private String verificationTimeLimitType;
	
	/**
	 * Boolean wrapper fields like this one can be null as well as true or false. Unboxing a null
	 * into a boolean throws NullPointerException, so readers should check for null first.
	 */
	private Boolean changePassRegistration;
	
	private String userCredentialType;

	private String emailDeliveryAttribute;
	
	private String smsDeliveryAttribute;
	
	/**
	 * Integer fields stay null when never set, and reading one into an int then throws
	 * NullPointerException. No bound, such as non-negative, is enforced here.
	 */
	private Integer maxRetry;
	
	/**
	 * The number and its unit are separate fields, like inactivePeriod and inactivePeriodType
	 * below. A caller that sets idleTime to 15 must also set idleTimeType, or the value reaches
	 * the report without a unit.
	 */
	private Integer idleTime;
	
	private String idleTimeType;
	
	private Integer inactivePeriod;
	
	private String inactivePeriodType;
	
	private Boolean loginNotification;
	
	private Boolean enableLDAPConfig;
	
	private String authType;
	
	/**
	 * Nothing compares minPassLength with maxPassLength, so an input of 12 and 8 passes through
	 * unchanged.
	 */
	private Integer minPassLength;
	
	private Integer maxPassLength;
	
	private Boolean alphaNumericPassword;
	
	/**
	 * These four password values are Integer, unlike the Boolean alphaNumericPassword. This class
	 * does not check them against each other or against the length limits.
	 */
	private Integer upperCasePassword;
	
	private Integer lowerCasePassword;
	
	private Integer numericPassword;
	
	private Integer specialCharPassword;
	
	private Integer passwordExpAlertDay;
	
	private String passExpAction;
	
	private Integer maxHistoryPassword;
	
	private Integer passwordValidityDay;
	
	/**
	 * A raw List, so element types are unchecked and a wrong element type only fails where an
	 * element is cast.
	 */
	private List regMediaDelivery;
	
	public void setStructure(String s) {
		structure = s;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setIconSwitchEnable(String s) {
		iconSwitchEnable = s;
	}
	
	public String getIconSwitchEnable() {
		return iconSwitchEnable;
	}
	
	public void setIconSwitchDisable(String s) {
		iconSwitchDisable = s;
	}
	
	public String getIconSwitchDisable() {
		return iconSwitchDisable;
	}
	
	public void setIconCheckBoxEnable(String s) {
		iconCheckBoxEnable = s;
	}
	
	public String getIconCheckBoxEnable() {
		return iconCheckBoxEnable;
	}
	
	public void setIconCheckBoxDisable(String s) {
		iconCheckBoxDisable = s;
	}
	
	public String getIconCheckBoxDisable() {
		return iconCheckBoxDisable;
	}
	
	public void setId(String i) {
		id = i;
	}
	
	public String getId() {
		return id;
	}
	
	public void setVerificationTimeLimit(String i) {
		verificationTimeLimit = i;
	}
	
	public String getVerificationTimeLimit() {
		return verificationTimeLimit;
	}
	
	public void setVerificationTimeLimitType(String i) {
		verificationTimeLimitType = i;
	}
	
	public String getVerificationTimeLimitType() {
		return verificationTimeLimitType;
	}
	
	public void setChangePassRegistration(Boolean c) {
		changePassRegistration = c;
	}
	
	public Boolean getChangePassRegistration() {
		return changePassRegistration;
	}
	
	public void setUserCredentialType(String u) {
		userCredentialType = u;
	}
	
	public String getUserCredentialType() {
		return userCredentialType;
	}
	
	public void setEmailDeliveryAttribute(String e) {
		emailDeliveryAttribute = e;
	}
	
	public String getEmailDeliveryAttribute() {
		return emailDeliveryAttribute;
	}
	
	public void setSmsDeliveryAttribute(String s) {
		smsDeliveryAttribute = s;
	}
	
	public String getSmsDeliveryAttribute() {
		return smsDeliveryAttribute;
	}
	
	public void setMaxRetry(Integer m) {
		maxRetry = m;
	}
	
	public Integer getMaxRetry() {
		return maxRetry;
	}
	
	public void setIdleTime(Integer i) {
		idleTime = i;
	}
	
	public Integer getIdleTime() {
		return idleTime;
	}
	
	public void setIdleTimeType(String i) {
		idleTimeType = i;
	}
	
	public String getIdleTimeType() {
		return idleTimeType;
	}
	
	public void setInactivePeriod(Integer i) {
		inactivePeriod = i;
	}
	
	public Integer getInactivePeriod() {
		return inactivePeriod;
	}
	
	public void setInactivePeriodType(String i) {
		inactivePeriodType = i;
	}
	
	public String getInactivePeriodType() {
		return inactivePeriodType;
	}
	
	public void setLoginNotification(Boolean l) {
		loginNotification = l;
	}
	
	public Boolean getLoginNotification() {
		return loginNotification;
	}
	
	public void setEnableLDAPConfig(Boolean e) {
		enableLDAPConfig = e;
	}
	
	public Boolean getEnableLDAPConfig() {
		return enableLDAPConfig;
	}
	
	public void setAuthType(String a) {
		authType = a;
	}
	
	public String getAuthType() {
		return authType;
	}
	
	public void setMinPassLength(Integer m) {
		minPassLength = m;
	}
	
	public Integer getMinPassLength() {
		return minPassLength;
	}
	
	public void setMaxPassLength(Integer m) {
		maxPassLength = m;
	}
	
	public Integer getMaxPassLength() {
		return maxPassLength;
	}
	
	public void setAlphaNumericPassword(Boolean a) {
		alphaNumericPassword = a;
	}
	
	public Boolean getAlphaNumericPassword() {
		return alphaNumericPassword;
	}
	
	public void setUpperCasePassword(Integer u) {
		upperCasePassword = u;
	}
	
	public Integer getUpperCasePassword() {
		return upperCasePassword;
	}
	
	public void setLowerCasePassword(Integer l) {
		lowerCasePassword = l;
	}
	
	public Integer getLowerCasePassword() {
		return lowerCasePassword;
	}
	
	public void setNumericPassword(Integer n) {
		numericPassword = n;
	}
	
	public Integer getNumericPassword() {
		return numericPassword;
	}
	
	public void setSpecialCharPassword(Integer s) {
		specialCharPassword = s;
	}
	
	public Integer getSpecialCharPassword() {
		return specialCharPassword;
	}
	
	public void setPasswordExpAlertDay(Integer p) {
		passwordExpAlertDay = p;
	}
	
	public Integer getPasswordExpAlertDay() {
		return passwordExpAlertDay;
	}
	
	public void setPassExpAction(String p) {
		passExpAction = p;
	}
	
	public String getPassExpAction() {
		return passExpAction;
	}
	
	public void setMaxHistoryPassword(Integer m) {
		maxHistoryPassword = m;
	}
	
	public Integer getMaxHistoryPassword() {
		return maxHistoryPassword;
	}
	
	public void setPasswordValidityDay(Integer p) {
		passwordValidityDay = p;
	}
	
	public Integer getPasswordValidityDay() {
		return passwordValidityDay;
	}
	
	/**
	 * Keeps the caller's list object itself rather than a copy, so later changes to that list show
	 * through getRegMediaDelivery and toString.
	 */
	public void setRegMediaDelivery(List r) {
		regMediaDelivery = r;
	}
	
	public List getRegMediaDelivery() {
		return regMediaDelivery;
	}
	
	/**
	 * Lists all fields in declaration order and wraps each value in single quotes whatever its
	 * type, so maxRetry 3 prints as maxRetry='3' and an unset field prints as 'null'.
	 */
	@Override
	public String toString() {
		return "ConstructUpdateReportDataInput{" +
			"structure='" + structure + '\'' +
			", iconSwitchEnable='" + iconSwitchEnable + '\'' +
			", iconSwitchDisable='" + iconSwitchDisable + '\'' +
			", iconCheckBoxEnable='" + iconCheckBoxEnable + '\'' +
			", iconCheckBoxDisable='" + iconCheckBoxDisable + '\'' +
			", id='" + id + '\'' +
			", verificationTimeLimit='" + verificationTimeLimit + '\'' +
			", verificationTimeLimitType='" + verificationTimeLimitType + '\'' +
			", changePassRegistration='" + changePassRegistration + '\'' +
			", userCredentialType='" + userCredentialType + '\'' +
			", emailDeliveryAttribute='" + emailDeliveryAttribute + '\'' +
			", smsDeliveryAttribute='" + smsDeliveryAttribute + '\'' +
			", maxRetry='" + maxRetry + '\'' +
			", idleTime='" + idleTime + '\'' +
			", idleTimeType='" + idleTimeType + '\'' +
			", inactivePeriod='" + inactivePeriod + '\'' +
			", inactivePeriodType='" + inactivePeriodType + '\'' +
			", loginNotification='" + loginNotification + '\'' +
			", enableLDAPConfig='" + enableLDAPConfig + '\'' +
			", authType='" + authType + '\'' +
			", minPassLength='" + minPassLength + '\'' +
			", maxPassLength='" + maxPassLength + '\'' +
			", alphaNumericPassword='" + alphaNumericPassword + '\'' +
			", upperCasePassword='" + upperCasePassword + '\'' +
			", lowerCasePassword='" + lowerCasePassword + '\'' +
			", numericPassword='" + numericPassword + '\'' +
			", specialCharPassword='" + specialCharPassword + '\'' +
			", passwordExpAlertDay='" + passwordExpAlertDay + '\'' +
			", passExpAction='" + passExpAction + '\'' +
			", maxHistoryPassword='" + maxHistoryPassword + '\'' +
			", passwordValidityDay='" + passwordValidityDay + '\'' +
			", regMediaDelivery='" + regMediaDelivery + '\'' +
			'}';
		}
	} //end ConstructUpdateReportDataInput
