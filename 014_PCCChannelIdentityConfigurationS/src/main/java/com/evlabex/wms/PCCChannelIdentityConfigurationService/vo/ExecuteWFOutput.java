/*
 * Holds the result of a request as plain mutable state: a structure string, an isSuccess string, a
 * message, and a few descriptive fields. It also carries every setting field of ExecuteWFInput
 * except the two maps, with the same names and types, so values move across through matching
 * getter and setter pairs without conversion. Each setter stores its value unchanged and each
 * getter returns it, and toString lists all fields in declaration order. No field carries
 * @Mandatory, and every field starts null.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Has no explicit constructor, so an instance starts from the default one with every field null
 * until a setter runs.
 */
@VO
public class ExecuteWFOutput {
    private String structure;
    /**
     * isSuccess is a String, not a Boolean, so callers must compare its text rather than test it
     * as a flag. An unset value stays null.
     */
    private String isSuccess;
    /**
     * Free text stored as given; it may be null when never set.
     */
    private String message;
    private String fkChannel;
    private String verTimeLimitType;
    /**
     * Boolean wrapper: null when unset, and unboxing a null value throws NullPointerException.
     */
    private Boolean chgPasswordRegFlag;
    private String usrCredentialType;
    private String emailDeliveryAttr;
    private String smsDeliveryAttr;
    private String idleTimeType;
    private String inactivePeriodType;
    /**
     * These three flags are independent wrapper Booleans; each may be true, false or null with no
     * relation to the others.
     */
    private Boolean loginNotifFlag;
    private Boolean verifWordFlag;
    private Boolean ldapConfigFlag;
    private String authType;
    private Boolean passwordContainsAlphFlag;
    private String passwordExpirationAction;
    /**
     * As in ExecuteWFInput, allow_consecutive_no and allowConsNum are separate fields, and setting
     * one does not change the other.
     */
    private Boolean allow_consecutive_no;
    private Boolean allowConsNum;


    /**
     * menuName, createdBy, createdDate, displayValue and actionTypeName have no counterpart in
     * ExecuteWFInput. They are only populated if the producing code sets them explicitly.
     */
    private String menuName;
    private String createdBy;
    /**
     * createdDate is a Long wrapper, so an unset value is null; its unit is not fixed by this
     * class.
     */
    private Long createdDate;
    private String displayValue;
    private String actionTypeName;

    /**
     * These Integer fields mirror the numeric settings of ExecuteWFInput one to one by name and
     * type. Like those, each one is null until set, and unboxing a null one throws
     * NullPointerException.
     */
    private Integer verificationTimeLimit;
    private Integer maxRetry;
    private Integer idleTime;
    private Integer inactivePeriod;
    private Integer minLengthPass;
    private Integer maxLengthPassword;
    private Integer uppercaseInPass;
    private Integer lowCaseInPassword;
    private Integer numInPass;
    private Integer specialCharInPass;
    private Integer passValidityDay;
    private Integer passwordExpAlertDay;
    private Integer maxSavedPasswordHistory;
    /**
     * These two delivery strings also appear in ExecuteWFInput with the same names; they are kept
     * as given, with null and empty stay distinct.
     */
    private String registerMediaDeliveryCorpAdm;
    private String registrationMediaDeliveryCorpUsr;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Stores the given text without checking it, so any string, including null, is accepted.
     */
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

    public void setFkChannel(String fkChannel) {
        this.fkChannel = fkChannel;
    }

    public String getFkChannel() {
        return fkChannel;
    }

    public void setVerTimeLimitType(String verTimeLimitType) {
        this.verTimeLimitType = verTimeLimitType;
    }

    public String getVerTimeLimitType() {
        return verTimeLimitType;
    }

    public void setChgPasswordRegFlag(Boolean chgPasswordRegFlag) {
        this.chgPasswordRegFlag = chgPasswordRegFlag;
    }

    public Boolean getChgPasswordRegFlag() {
        return chgPasswordRegFlag;
    }

    public void setUsrCredentialType(String usrCredentialType) {
        this.usrCredentialType = usrCredentialType;
    }

    public String getUsrCredentialType() {
        return usrCredentialType;
    }

    public void setEmailDeliveryAttr(String emailDeliveryAttr) {
        this.emailDeliveryAttr = emailDeliveryAttr;
    }

    public String getEmailDeliveryAttr() {
        return emailDeliveryAttr;
    }

    public void setSmsDeliveryAttr(String smsDeliveryAttr) {
        this.smsDeliveryAttr = smsDeliveryAttr;
    }

    public String getSmsDeliveryAttr() {
        return smsDeliveryAttr;
    }

    public void setIdleTimeType(String idleTimeType) {
        this.idleTimeType = idleTimeType;
    }

    public String getIdleTimeType() {
        return idleTimeType;
    }

    public void setInactivePeriodType(String inactivePeriodType) {
        this.inactivePeriodType = inactivePeriodType;
    }

    public String getInactivePeriodType() {
        return inactivePeriodType;
    }

    public void setLoginNotifFlag(Boolean loginNotifFlag) {
        this.loginNotifFlag = loginNotifFlag;
    }

    public Boolean getLoginNotifFlag() {
        return loginNotifFlag;
    }

    public void setVerifWordFlag(Boolean verifWordFlag) {
        this.verifWordFlag = verifWordFlag;
    }

    public Boolean getVerifWordFlag() {
        return verifWordFlag;
    }

    public void setLdapConfigFlag(Boolean ldapConfigFlag) {
        this.ldapConfigFlag = ldapConfigFlag;
    }

    public Boolean getLdapConfigFlag() {
        return ldapConfigFlag;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthType() {
        return authType;
    }

    public void setPasswordContainsAlphFlag(Boolean passwordContainsAlphFlag) {
        this.passwordContainsAlphFlag = passwordContainsAlphFlag;
    }

    public Boolean getPasswordContainsAlphFlag() {
        return passwordContainsAlphFlag;
    }

    public void setPasswordExpirationAction(String passwordExpirationAction) {
        this.passwordExpirationAction = passwordExpirationAction;
    }

    public String getPasswordExpirationAction() {
        return passwordExpirationAction;
    }

    public void setAllow_consecutive_no(Boolean allow_consecutive_no) {
        this.allow_consecutive_no = allow_consecutive_no;
    }

    public Boolean getAllow_consecutive_no() {
        return allow_consecutive_no;
    }

    public void setAllowConsNum(Boolean allowConsNum) {
        this.allowConsNum = allowConsNum;
    }

    public Boolean getAllowConsNum() {
        return allowConsNum;
    }


    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Accepts null, which leaves createdDate unset, as it was before any call.
     */
    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }


    public void setVerificationTimeLimit(Integer verificationTimeLimit) {
        this.verificationTimeLimit = verificationTimeLimit;
    }

    public Integer getVerificationTimeLimit() {
        return verificationTimeLimit;
    }

    public void setMaxRetry(Integer maxRetry) {
        this.maxRetry = maxRetry;
    }

    public Integer getMaxRetry() {
        return maxRetry;
    }

    public void setIdleTime(Integer idleTime) {
        this.idleTime = idleTime;
    }

    public Integer getIdleTime() {
        return idleTime;
    }

    public void setInactivePeriod(Integer inactivePeriod) {
        this.inactivePeriod = inactivePeriod;
    }

    public Integer getInactivePeriod() {
        return inactivePeriod;
    }

    public void setMinLengthPass(Integer minLengthPass) {
        this.minLengthPass = minLengthPass;
    }

    public Integer getMinLengthPass() {
        return minLengthPass;
    }

    public void setMaxLengthPassword(Integer maxLengthPassword) {
        this.maxLengthPassword = maxLengthPassword;
    }

    public Integer getMaxLengthPassword() {
        return maxLengthPassword;
    }

    public void setUppercaseInPass(Integer uppercaseInPass) {
        this.uppercaseInPass = uppercaseInPass;
    }

    public Integer getUppercaseInPass() {
        return uppercaseInPass;
    }

    public void setLowCaseInPassword(Integer lowCaseInPassword) {
        this.lowCaseInPassword = lowCaseInPassword;
    }

    public Integer getLowCaseInPassword() {
        return lowCaseInPassword;
    }

    public void setNumInPass(Integer numInPass) {
        this.numInPass = numInPass;
    }

    public Integer getNumInPass() {
        return numInPass;
    }

    public void setSpecialCharInPass(Integer specialCharInPass) {
        this.specialCharInPass = specialCharInPass;
    }

    public Integer getSpecialCharInPass() {
        return specialCharInPass;
    }

    public void setPassValidityDay(Integer passValidityDay) {
        this.passValidityDay = passValidityDay;
    }

    public Integer getPassValidityDay() {
        return passValidityDay;
    }

    public void setPasswordExpAlertDay(Integer passwordExpAlertDay) {
        this.passwordExpAlertDay = passwordExpAlertDay;
    }

    public Integer getPasswordExpAlertDay() {
        return passwordExpAlertDay;
    }

    public void setMaxSavedPasswordHistory(Integer maxSavedPasswordHistory) {
        this.maxSavedPasswordHistory = maxSavedPasswordHistory;
    }

    public Integer getMaxSavedPasswordHistory() {
        return maxSavedPasswordHistory;
    }

    public void setRegisterMediaDeliveryCorpAdm(String registerMediaDeliveryCorpAdm) {
        this.registerMediaDeliveryCorpAdm = registerMediaDeliveryCorpAdm;
    }

    public String getRegisterMediaDeliveryCorpAdm() {
        return registerMediaDeliveryCorpAdm;
    }

    public void setRegistrationMediaDeliveryCorpUsr(String registrationMediaDeliveryCorpUsr) {
        this.registrationMediaDeliveryCorpUsr = registrationMediaDeliveryCorpUsr;
    }

    public String getRegistrationMediaDeliveryCorpUsr() {
        return registrationMediaDeliveryCorpUsr;
    }



    /**
     * toString uses the same name='value' layout as ExecuteWFInput, listing every field in
     * declaration order.
     */
    @Override
    public String toString() {
        // Example: with isSuccess set to Y and message unset, the text begins
        // ExecuteWFOutput{structure='null', isSuccess='Y', message='null'.
        return "ExecuteWFOutput{" +
                "structure='" + structure +
                "', isSuccess='" + isSuccess +
                "', message='" + message +
                "', fkChannel='" + fkChannel +
                "', verTimeLimitType='" + verTimeLimitType +
                "', chgPasswordRegFlag='" + chgPasswordRegFlag +
                "', usrCredentialType='" + usrCredentialType +
                "', emailDeliveryAttr='" + emailDeliveryAttr +
                "', smsDeliveryAttr='" + smsDeliveryAttr +
                "', idleTimeType='" + idleTimeType +
                "', inactivePeriodType='" + inactivePeriodType +
                "', loginNotifFlag='" + loginNotifFlag +
                "', verifWordFlag='" + verifWordFlag +
                "', ldapConfigFlag='" + ldapConfigFlag +
                "', authType='" + authType +
                "', passwordContainsAlphFlag='" + passwordContainsAlphFlag +
                "', passwordExpirationAction='" + passwordExpirationAction +
                "', allow_consecutive_no='" + allow_consecutive_no +
                "', allowConsNum='" + allowConsNum +
                "', menuName='" + menuName +
                "', createdBy='" + createdBy +
                "', createdDate='" + createdDate +
                "', displayValue='" + displayValue +
                "', actionTypeName='" + actionTypeName +
                "', verificationTimeLimit='" + verificationTimeLimit +
                "', maxRetry='" + maxRetry +
                "', idleTime='" + idleTime +
                "', inactivePeriod='" + inactivePeriod +
                "', minLengthPass='" + minLengthPass +
                "', maxLengthPassword='" + maxLengthPassword +
                "', uppercaseInPass='" + uppercaseInPass +
                "', lowCaseInPassword='" + lowCaseInPassword +
                "', numInPass='" + numInPass +
                "', specialCharInPass='" + specialCharInPass +
                "', passValidityDay='" + passValidityDay +
                "', passwordExpAlertDay='" + passwordExpAlertDay +
                "', maxSavedPasswordHistory='" + maxSavedPasswordHistory +
                "', registerMediaDeliveryCorpAdm='" + registerMediaDeliveryCorpAdm +
                "', registrationMediaDeliveryCorpUsr='" + registrationMediaDeliveryCorpUsr +
                "'}";
    }
}
