/*
 * Carries the request for editing channel identity settings as a flat bean with getter and setter
 * pairs. It holds a mandatory structure string, two raw maps and thirty-one further settings of
 * Integer, Boolean and String type. Every setter stores its argument as given and every getter
 * returns it, so nothing here checks ranges, links related fields or fills defaults. Boxed Integer
 * and Boolean types let null stand apart from 0 or false. toString prints every field in
 * declaration order.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteEditChannelIdentityConfigurationInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * detailJSON and parentJSON are raw Maps, so keys and values go unchecked at compile time.
     * Their setters keep the caller's map references, so changes made later to those maps show
     * through the getters.
     */
    private Map detailJSON;

    private Map parentJSON;

    /**
     * numInPass, specialCharInPass, lowCaseInPassword and uppercaseInPass are Integers with no
     * bounds. A negative count such as -1, or null, is stored as given.
     */
    private Integer numInPass;

    /**
     * idleTime pairs by name with the String idleTimeType further down. Neither setter reads the
     * other field, so a value of 15 is stored whatever idleTimeType holds, even null.
     */
    private Integer idleTime;

    /**
     * minLengthPass and maxLengthPassword are never compared. Setting 12 and then 8 leaves both
     * stored, with the minimum above the maximum.
     */
    private Integer minLengthPass;

    private Integer passValidityDay;

    private String smsDeliveryAttr;

    /**
     * No range is enforced on maxRetry. Zero, negative values and null all pass through unchanged.
     */
    private Integer maxRetry;

    /**
     * inactivePeriod and inactivePeriodType are set independently, like idleTime and idleTimeType.
     * A number without its type, or the reverse, is kept as is.
     */
    private Integer inactivePeriod;

    private String emailDeliveryAttr;

    private Integer specialCharInPass;

    private String registrationMediaDeliveryCorpUsr;

    private Integer maxLengthPassword;

    private Integer lowCaseInPassword;

    /**
     * This flag is a Boolean rather than a boolean, as are the six other flags here. An unset flag
     * reads back as null, not false, and unboxing that null in a condition throws
     * NullPointerException.
     */
    private Boolean loginNotifFlag;

    private Integer uppercaseInPass;

    private Boolean ldapConfigFlag;

    private String verTimeLimitType;

    private String passwordExpirationAction;

    private Boolean passwordContainsAlphFlag;

    /**
     * verificationTimeLimit is the number and verTimeLimitType the separate String beside it.
     * Nothing here keeps the two consistent.
     */
    private Integer verificationTimeLimit;

    /**
     * An Integer with no bounds. A value of 0 or a negative value is stored as given.
     */
    private Integer maxSavedPasswordHistory;

    private String authType;

    private Boolean verifWordFlag;

    private String usrCredentialType;

    private Boolean chgPasswordRegFlag;

    /**
     * allow_consecutive_no and allowConsNum are two separate Boolean fields. Setting allowConsNum
     * to true leaves getAllow_consecutive_no returning null until its own setter runs.
     */
    private Boolean allow_consecutive_no;

    private String registerMediaDeliveryCorpAdm;

    private String idleTimeType;

    private Integer passwordExpAlertDay;

    private String inactivePeriodType;

    /**
     * A plain String. No format or existence check is made when it is set.
     */
    private String fkChannel;

    private Boolean allowConsNum;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    public void setNumInPass(Integer numInPass) {
        this.numInPass = numInPass;
    }

    public Integer getNumInPass() {
        return this.numInPass;
    }

    public void setIdleTime(Integer idleTime) {
        this.idleTime = idleTime;
    }

    public Integer getIdleTime() {
        return this.idleTime;
    }

    public void setMinLengthPass(Integer minLengthPass) {
        this.minLengthPass = minLengthPass;
    }

    public Integer getMinLengthPass() {
        return this.minLengthPass;
    }

    public void setPassValidityDay(Integer passValidityDay) {
        this.passValidityDay = passValidityDay;
    }

    public Integer getPassValidityDay() {
        return this.passValidityDay;
    }

    public void setSmsDeliveryAttr(String smsDeliveryAttr) {
        this.smsDeliveryAttr = smsDeliveryAttr;
    }

    public String getSmsDeliveryAttr() {
        return this.smsDeliveryAttr;
    }

    public void setMaxRetry(Integer maxRetry) {
        this.maxRetry = maxRetry;
    }

    public Integer getMaxRetry() {
        return this.maxRetry;
    }

    public void setInactivePeriod(Integer inactivePeriod) {
        this.inactivePeriod = inactivePeriod;
    }

    public Integer getInactivePeriod() {
        return this.inactivePeriod;
    }

    public void setEmailDeliveryAttr(String emailDeliveryAttr) {
        this.emailDeliveryAttr = emailDeliveryAttr;
    }

    public String getEmailDeliveryAttr() {
        return this.emailDeliveryAttr;
    }

    public void setSpecialCharInPass(Integer specialCharInPass) {
        this.specialCharInPass = specialCharInPass;
    }

    public Integer getSpecialCharInPass() {
        return this.specialCharInPass;
    }

    public void setRegistrationMediaDeliveryCorpUsr(String registrationMediaDeliveryCorpUsr) {
        this.registrationMediaDeliveryCorpUsr = registrationMediaDeliveryCorpUsr;
    }

    public String getRegistrationMediaDeliveryCorpUsr() {
        return this.registrationMediaDeliveryCorpUsr;
    }

    public void setMaxLengthPassword(Integer maxLengthPassword) {
        this.maxLengthPassword = maxLengthPassword;
    }

    public Integer getMaxLengthPassword() {
        return this.maxLengthPassword;
    }

    public void setLowCaseInPassword(Integer lowCaseInPassword) {
        this.lowCaseInPassword = lowCaseInPassword;
    }

    public Integer getLowCaseInPassword() {
        return this.lowCaseInPassword;
    }

    public void setLoginNotifFlag(Boolean loginNotifFlag) {
        this.loginNotifFlag = loginNotifFlag;
    }

    public Boolean getLoginNotifFlag() {
        return this.loginNotifFlag;
    }

    public void setUppercaseInPass(Integer uppercaseInPass) {
        this.uppercaseInPass = uppercaseInPass;
    }

    public Integer getUppercaseInPass() {
        return this.uppercaseInPass;
    }

    public void setLdapConfigFlag(Boolean ldapConfigFlag) {
        this.ldapConfigFlag = ldapConfigFlag;
    }

    public Boolean getLdapConfigFlag() {
        return this.ldapConfigFlag;
    }

    public void setVerTimeLimitType(String verTimeLimitType) {
        this.verTimeLimitType = verTimeLimitType;
    }

    public String getVerTimeLimitType() {
        return this.verTimeLimitType;
    }

    public void setPasswordExpirationAction(String passwordExpirationAction) {
        this.passwordExpirationAction = passwordExpirationAction;
    }

    public String getPasswordExpirationAction() {
        return this.passwordExpirationAction;
    }

    public void setPasswordContainsAlphFlag(Boolean passwordContainsAlphFlag) {
        this.passwordContainsAlphFlag = passwordContainsAlphFlag;
    }

    public Boolean getPasswordContainsAlphFlag() {
        return this.passwordContainsAlphFlag;
    }

    public void setVerificationTimeLimit(Integer verificationTimeLimit) {
        this.verificationTimeLimit = verificationTimeLimit;
    }

    public Integer getVerificationTimeLimit() {
        return this.verificationTimeLimit;
    }

    public void setMaxSavedPasswordHistory(Integer maxSavedPasswordHistory) {
        this.maxSavedPasswordHistory = maxSavedPasswordHistory;
    }

    public Integer getMaxSavedPasswordHistory() {
        return this.maxSavedPasswordHistory;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthType() {
        return this.authType;
    }

    public void setVerifWordFlag(Boolean verifWordFlag) {
        this.verifWordFlag = verifWordFlag;
    }

    public Boolean getVerifWordFlag() {
        return this.verifWordFlag;
    }

    public void setUsrCredentialType(String usrCredentialType) {
        this.usrCredentialType = usrCredentialType;
    }

    public String getUsrCredentialType() {
        return this.usrCredentialType;
    }

    public void setChgPasswordRegFlag(Boolean chgPasswordRegFlag) {
        this.chgPasswordRegFlag = chgPasswordRegFlag;
    }

    public Boolean getChgPasswordRegFlag() {
        return this.chgPasswordRegFlag;
    }

    /**
     * The bean property name keeps the underscore, so property-based binding sees
     * allow_consecutive_no and allowConsNum as two different properties.
     */
    public void setAllow_consecutive_no(Boolean allow_consecutive_no) {
        this.allow_consecutive_no = allow_consecutive_no;
    }

    public Boolean getAllow_consecutive_no() {
        return this.allow_consecutive_no;
    }

    public void setRegisterMediaDeliveryCorpAdm(String registerMediaDeliveryCorpAdm) {
        this.registerMediaDeliveryCorpAdm = registerMediaDeliveryCorpAdm;
    }

    public String getRegisterMediaDeliveryCorpAdm() {
        return this.registerMediaDeliveryCorpAdm;
    }

    public void setIdleTimeType(String idleTimeType) {
        this.idleTimeType = idleTimeType;
    }

    public String getIdleTimeType() {
        return this.idleTimeType;
    }

    /**
     * No relation to passValidityDay is checked. An alert day of 30 with a validity of 10 is
     * stored unchanged.
     */
    public void setPasswordExpAlertDay(Integer passwordExpAlertDay) {
        this.passwordExpAlertDay = passwordExpAlertDay;
    }

    public Integer getPasswordExpAlertDay() {
        return this.passwordExpAlertDay;
    }

    public void setInactivePeriodType(String inactivePeriodType) {
        this.inactivePeriodType = inactivePeriodType;
    }

    public String getInactivePeriodType() {
        return this.inactivePeriodType;
    }

    public void setFkChannel(String fkChannel) {
        this.fkChannel = fkChannel;
    }

    public String getFkChannel() {
        return this.fkChannel;
    }

    /**
     * Writes only allowConsNum. The underscore-named field keeps whatever value it had.
     */
    public void setAllowConsNum(Boolean allowConsNum) {
        this.allowConsNum = allowConsNum;
    }

    public Boolean getAllowConsNum() {
        return this.allowConsNum;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, each in single quotes, maps included. A HashMap
        // holding key x with value 1 prints as detailJSON='{x=1}', and any unset Boolean or
        // Integer as 'null'.
        return "ExecuteEditChannelIdentityConfigurationInput{structure='" + this.structure + '\'' + ", detailJSON='" + this.detailJSON + '\'' + ", parentJSON='" + this.parentJSON + '\'' + ", numInPass='" + this.numInPass + '\'' + ", idleTime='" + this.idleTime + '\'' + ", minLengthPass='" + this.minLengthPass + '\'' + ", passValidityDay='" + this.passValidityDay + '\'' + ", smsDeliveryAttr='" + this.smsDeliveryAttr + '\'' + ", maxRetry='" + this.maxRetry + '\'' + ", inactivePeriod='" + this.inactivePeriod + '\'' + ", emailDeliveryAttr='" + this.emailDeliveryAttr + '\'' + ", specialCharInPass='" + this.specialCharInPass + '\'' + ", registrationMediaDeliveryCorpUsr='" + this.registrationMediaDeliveryCorpUsr + '\'' + ", maxLengthPassword='" + this.maxLengthPassword + '\'' + ", lowCaseInPassword='" + this.lowCaseInPassword + '\'' + ", loginNotifFlag='" + this.loginNotifFlag + '\'' + ", uppercaseInPass='" + this.uppercaseInPass + '\'' + ", ldapConfigFlag='" + this.ldapConfigFlag + '\'' + ", verTimeLimitType='" + this.verTimeLimitType + '\'' + ", passwordExpirationAction='" + this.passwordExpirationAction + '\'' + ", passwordContainsAlphFlag='" + this.passwordContainsAlphFlag + '\'' + ", verificationTimeLimit='" + this.verificationTimeLimit + '\'' + ", maxSavedPasswordHistory='" + this.maxSavedPasswordHistory + '\'' + ", authType='" + this.authType + '\'' + ", verifWordFlag='" + this.verifWordFlag + '\'' + ", usrCredentialType='" + this.usrCredentialType + '\'' + ", chgPasswordRegFlag='" + this.chgPasswordRegFlag + '\'' + ", allow_consecutive_no='" + this.allow_consecutive_no + '\'' + ", registerMediaDeliveryCorpAdm='" + this.registerMediaDeliveryCorpAdm + '\'' + ", idleTimeType='" + this.idleTimeType + '\'' + ", passwordExpAlertDay='" + this.passwordExpAlertDay + '\'' + ", inactivePeriodType='" + this.inactivePeriodType + '\'' + ", fkChannel='" + this.fkChannel + '\'' + ", allowConsNum='" + this.allowConsNum + '\'' + '}';
    }

}
