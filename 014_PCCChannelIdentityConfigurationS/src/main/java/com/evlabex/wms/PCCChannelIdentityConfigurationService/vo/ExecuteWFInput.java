/*
 * Carries the arguments of one request as plain mutable state: a structure string, two untyped
 * maps, and a set of Integer, String and Boolean settings. Each field has its own getter and
 * setter, which store and return the value unchanged. No method validates, converts or links
 * fields, and toString is the only other reader inside the class. Every field starts null, so a
 * caller that sets only some settings leaves the rest null. toString renders all fields in
 * declaration order.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map, so neither key nor value types are checked at compile time. Whatever the caller
     * stored comes back as Object values, and any cast happens where the map is read.
     */
    private Map detailJSON;

    /**
     * Has the same raw, unchecked Map typing as detailJSON. The two maps are independent fields,
     * and nothing here merges or compares them.
     */
    private Map parentJSON;

    /**
     * Numeric settings use Integer rather than int, so an unset value is null rather than 0.
     * Unboxing a null one into an int, for example in arithmetic or a comparison, throws
     * NullPointerException.
     */
    private Integer numInPass;
    private Integer idleTime;
    private Integer minLengthPass;
    private Integer passValidityDay;
    /**
     * Text settings are stored exactly as given: empty strings and null stay distinct, and no
     * trimming or case change happens.
     */
    private String smsDeliveryAttr;
    private Integer maxRetry;
    private Integer inactivePeriod;
    private String emailDeliveryAttr;
    private Integer specialCharInPass;
    private String registrationMediaDeliveryCorpUsr;
    private Integer maxLengthPassword;
    private Integer lowCaseInPassword;
    /**
     * Boolean flags are wrapper objects with three states: true, false, or null when never set.
     * Using a null one directly as an if condition throws NullPointerException on unboxing.
     */
    private Boolean loginNotifFlag;
    private Integer uppercaseInPass;
    private Boolean ldapConfigFlag;
    private String verTimeLimitType;
    private String passwordExpirationAction;
    private Boolean passwordContainsAlphFlag;
    private Integer verificationTimeLimit;
    private Integer maxSavedPasswordHistory;
    private String authType;
    private Boolean verifWordFlag;
    private String usrCredentialType;
    private Boolean chgPasswordRegFlag;
    /**
     * allow_consecutive_no and allowConsNum are two separate fields with separate accessors.
     * Setting one leaves the other untouched, so code that reads them must pick the one its caller
     * actually fills.
     */
    private Boolean allow_consecutive_no;
    private String registerMediaDeliveryCorpAdm;
    private String idleTimeType;
    private Integer passwordExpAlertDay;
    private String inactivePeriodType;
    /**
     * Plain String with no format check; any value, including null or empty, is accepted.
     */
    private String fkChannel;
    private Boolean allowConsNum;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Stores the caller's map reference itself, not a copy, so later changes the caller makes to
     * that map show through getDetailJSON and toString.
     */
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    /**
     * Returns the stored reference, so a caller that modifies the returned map also changes this
     * object's state.
     */
    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setNumInPass(Integer numInPass) {
        this.numInPass = numInPass;
    }

    public Integer getNumInPass() {
        return numInPass;
    }

    public void setIdleTime(Integer idleTime) {
        this.idleTime = idleTime;
    }

    public Integer getIdleTime() {
        return idleTime;
    }

    public void setMinLengthPass(Integer minLengthPass) {
        this.minLengthPass = minLengthPass;
    }

    public Integer getMinLengthPass() {
        return minLengthPass;
    }

    public void setPassValidityDay(Integer passValidityDay) {
        this.passValidityDay = passValidityDay;
    }

    public Integer getPassValidityDay() {
        return passValidityDay;
    }

    public void setSmsDeliveryAttr(String smsDeliveryAttr) {
        this.smsDeliveryAttr = smsDeliveryAttr;
    }

    public String getSmsDeliveryAttr() {
        return smsDeliveryAttr;
    }

    public void setMaxRetry(Integer maxRetry) {
        this.maxRetry = maxRetry;
    }

    public Integer getMaxRetry() {
        return maxRetry;
    }

    public void setInactivePeriod(Integer inactivePeriod) {
        this.inactivePeriod = inactivePeriod;
    }

    public Integer getInactivePeriod() {
        return inactivePeriod;
    }

    public void setEmailDeliveryAttr(String emailDeliveryAttr) {
        this.emailDeliveryAttr = emailDeliveryAttr;
    }

    public String getEmailDeliveryAttr() {
        return emailDeliveryAttr;
    }

    public void setSpecialCharInPass(Integer specialCharInPass) {
        this.specialCharInPass = specialCharInPass;
    }

    public Integer getSpecialCharInPass() {
        return specialCharInPass;
    }

    public void setRegistrationMediaDeliveryCorpUsr(String registrationMediaDeliveryCorpUsr) {
        this.registrationMediaDeliveryCorpUsr = registrationMediaDeliveryCorpUsr;
    }

    public String getRegistrationMediaDeliveryCorpUsr() {
        return registrationMediaDeliveryCorpUsr;
    }

    public void setMaxLengthPassword(Integer maxLengthPassword) {
        this.maxLengthPassword = maxLengthPassword;
    }

    public Integer getMaxLengthPassword() {
        return maxLengthPassword;
    }

    public void setLowCaseInPassword(Integer lowCaseInPassword) {
        this.lowCaseInPassword = lowCaseInPassword;
    }

    public Integer getLowCaseInPassword() {
        return lowCaseInPassword;
    }

    public void setLoginNotifFlag(Boolean loginNotifFlag) {
        this.loginNotifFlag = loginNotifFlag;
    }

    public Boolean getLoginNotifFlag() {
        return loginNotifFlag;
    }

    public void setUppercaseInPass(Integer uppercaseInPass) {
        this.uppercaseInPass = uppercaseInPass;
    }

    public Integer getUppercaseInPass() {
        return uppercaseInPass;
    }

    public void setLdapConfigFlag(Boolean ldapConfigFlag) {
        this.ldapConfigFlag = ldapConfigFlag;
    }

    public Boolean getLdapConfigFlag() {
        return ldapConfigFlag;
    }

    public void setVerTimeLimitType(String verTimeLimitType) {
        this.verTimeLimitType = verTimeLimitType;
    }

    public String getVerTimeLimitType() {
        return verTimeLimitType;
    }

    public void setPasswordExpirationAction(String passwordExpirationAction) {
        this.passwordExpirationAction = passwordExpirationAction;
    }

    public String getPasswordExpirationAction() {
        return passwordExpirationAction;
    }

    public void setPasswordContainsAlphFlag(Boolean passwordContainsAlphFlag) {
        this.passwordContainsAlphFlag = passwordContainsAlphFlag;
    }

    public Boolean getPasswordContainsAlphFlag() {
        return passwordContainsAlphFlag;
    }

    public void setVerificationTimeLimit(Integer verificationTimeLimit) {
        this.verificationTimeLimit = verificationTimeLimit;
    }

    public Integer getVerificationTimeLimit() {
        return verificationTimeLimit;
    }

    public void setMaxSavedPasswordHistory(Integer maxSavedPasswordHistory) {
        this.maxSavedPasswordHistory = maxSavedPasswordHistory;
    }

    public Integer getMaxSavedPasswordHistory() {
        return maxSavedPasswordHistory;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthType() {
        return authType;
    }

    public void setVerifWordFlag(Boolean verifWordFlag) {
        this.verifWordFlag = verifWordFlag;
    }

    public Boolean getVerifWordFlag() {
        return verifWordFlag;
    }

    public void setUsrCredentialType(String usrCredentialType) {
        this.usrCredentialType = usrCredentialType;
    }

    public String getUsrCredentialType() {
        return usrCredentialType;
    }

    public void setChgPasswordRegFlag(Boolean chgPasswordRegFlag) {
        this.chgPasswordRegFlag = chgPasswordRegFlag;
    }

    public Boolean getChgPasswordRegFlag() {
        return chgPasswordRegFlag;
    }

    /**
     * The accessor names keep the field's underscores, so bean-style lookup yields the property
     * name allow_consecutive_no, distinct from allowConsNum.
     */
    public void setAllow_consecutive_no(Boolean allow_consecutive_no) {
        this.allow_consecutive_no = allow_consecutive_no;
    }

    public Boolean getAllow_consecutive_no() {
        return allow_consecutive_no;
    }

    public void setRegisterMediaDeliveryCorpAdm(String registerMediaDeliveryCorpAdm) {
        this.registerMediaDeliveryCorpAdm = registerMediaDeliveryCorpAdm;
    }

    public String getRegisterMediaDeliveryCorpAdm() {
        return registerMediaDeliveryCorpAdm;
    }

    public void setIdleTimeType(String idleTimeType) {
        this.idleTimeType = idleTimeType;
    }

    public String getIdleTimeType() {
        return idleTimeType;
    }

    public void setPasswordExpAlertDay(Integer passwordExpAlertDay) {
        this.passwordExpAlertDay = passwordExpAlertDay;
    }

    public Integer getPasswordExpAlertDay() {
        return passwordExpAlertDay;
    }

    public void setInactivePeriodType(String inactivePeriodType) {
        this.inactivePeriodType = inactivePeriodType;
    }

    public String getInactivePeriodType() {
        return inactivePeriodType;
    }

    public void setFkChannel(String fkChannel) {
        this.fkChannel = fkChannel;
    }

    public String getFkChannel() {
        return fkChannel;
    }

    public void setAllowConsNum(Boolean allowConsNum) {
        this.allowConsNum = allowConsNum;
    }

    public Boolean getAllowConsNum() {
        return allowConsNum;
    }

    @Override
    public String toString() {
        // Concatenates name='value' pairs, so null fields print as 'null' and each map prints
        // through its own toString. Example: with structure set to A and every other field unset,
        // the text begins ExecuteWFInput{structure='A', detailJSON='null', parentJSON='null' and
        // ends allowConsNum='null'}.
        return "ExecuteWFInput{" +
                "structure='" + structure +
                "', detailJSON='" + detailJSON +
                "', parentJSON='" + parentJSON +
                "', numInPass='" + numInPass +
                "', idleTime='" + idleTime +
                "', minLengthPass='" + minLengthPass +
                "', passValidityDay='" + passValidityDay +
                "', smsDeliveryAttr='" + smsDeliveryAttr +
                "', maxRetry='" + maxRetry +
                "', inactivePeriod='" + inactivePeriod +
                "', emailDeliveryAttr='" + emailDeliveryAttr +
                "', specialCharInPass='" + specialCharInPass +
                "', registrationMediaDeliveryCorpUsr='" + registrationMediaDeliveryCorpUsr +
                "', maxLengthPassword='" + maxLengthPassword +
                "', lowCaseInPassword='" + lowCaseInPassword +
                "', loginNotifFlag='" + loginNotifFlag +
                "', uppercaseInPass='" + uppercaseInPass +
                "', ldapConfigFlag='" + ldapConfigFlag +
                "', verTimeLimitType='" + verTimeLimitType +
                "', passwordExpirationAction='" + passwordExpirationAction +
                "', passwordContainsAlphFlag='" + passwordContainsAlphFlag +
                "', verificationTimeLimit='" + verificationTimeLimit +
                "', maxSavedPasswordHistory='" + maxSavedPasswordHistory +
                "', authType='" + authType +
                "', verifWordFlag='" + verifWordFlag +
                "', usrCredentialType='" + usrCredentialType +
                "', chgPasswordRegFlag='" + chgPasswordRegFlag +
                "', allow_consecutive_no='" + allow_consecutive_no +
                "', registerMediaDeliveryCorpAdm='" + registerMediaDeliveryCorpAdm +
                "', idleTimeType='" + idleTimeType +
                "', passwordExpAlertDay='" + passwordExpAlertDay +
                "', inactivePeriodType='" + inactivePeriodType +
                "', fkChannel='" + fkChannel +
                "', allowConsNum='" + allowConsNum +
                "'}";
    }
}
