/*
 * Carries the arguments of constructUpdateReportData: a structure string, four icon strings, the
 * fkChannel and channelName strings, and a long set of channel settings. These cover verification
 * time, credentials, delivery, retries, idle and inactive periods, login flags and password rules.
 * Every field is a boxed or reference type with no default, so any setting a caller leaves out
 * stays null. Setters store values as given, with no range or cross-field checks, and getters
 * return the same references, including the two raw lists.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConstructUpdateReportDataInput {
    /**
     * structure is the only field in this class with the framework's Mandatory mark under BASE;
     * every other field is unmarked.
     */
    @Mandatory(value="BASE")
    private java.lang.String structure;
    /**
     * The four icon strings are plain text with no format check, and this class does not tie any
     * flag to any icon.
     */
    private java.lang.String iconSwitchEnable;
    private java.lang.String iconSwitchDisable;
    private java.lang.String iconCheckBoxEnable;
    private java.lang.String iconCheckBoxDisable;
    /**
     * fkChannel and channelName are independent strings, and nothing here checks that they agree
     * with each other.
     */
    private java.lang.String fkChannel;
    /**
     * Three numeric settings each pair with a separate type string: verificationTimeLimit with
     * verTimeLimitType, idleTime with idleTimeType, and inactivePeriod with inactivePeriodType.
     * Each pair is kept as two independent fields, so one half can be set while the other stays
     * null, and the class does not reject that.
     */
    private java.lang.Integer verificationTimeLimit;
    private java.lang.String verTimeLimitType;
    /**
     * The Boolean flags (chgPasswordRegFlag, loginNotifFlag, verifWordFlag, ldapConfigFlag,
     * passwordContainsAlphFlag) are boxed, so each one can be true, false or null. Code that
     * auto-unboxes a getter, as in if (getLoginNotifFlag()), throws NullPointerException when the
     * flag was never set.
     */
    private java.lang.Boolean chgPasswordRegFlag;
    private java.lang.String usrCredentialType;
    /**
     * emailDeliveryAttr and smsDeliveryAttr are single strings, unlike the two list fields at the
     * end of the class. Any inner format they have is left to whatever code reads them.
     */
    private java.lang.String emailDeliveryAttr;
    private java.lang.String smsDeliveryAttr;
    /**
     * maxRetry has no bound check, so zero, negative and null values are all stored as given.
     */
    private java.lang.Integer maxRetry;
    private java.lang.Integer idleTime;
    private java.lang.String idleTimeType;
    private java.lang.Integer inactivePeriod;
    private java.lang.String inactivePeriodType;
    private java.lang.Boolean loginNotifFlag;
    private java.lang.Boolean verifWordFlag;
    private java.lang.Boolean ldapConfigFlag;
    /**
     * authType is free text; no set of allowed values is enforced in this class.
     */
    private java.lang.String authType;
    /**
     * minLengthPass and maxLengthPassword are never compared. For example, a minimum of 12 with a
     * maximum of 8 is stored without complaint.
     */
    private java.lang.Integer minLengthPass;
    private java.lang.Integer maxLengthPassword;
    private java.lang.Boolean passwordContainsAlphFlag;
    /**
     * The counts uppercaseInPass, lowCaseInPassword, numInPass and specialCharInPass are not
     * summed against maxLengthPassword. For example, 3+3+3+3 = 12 against a maximum of 10 is still
     * accepted here.
     */
    private java.lang.Integer uppercaseInPass;
    private java.lang.Integer lowCaseInPassword;
    private java.lang.Integer numInPass;
    private java.lang.Integer specialCharInPass;
    /**
     * passValidityDay and passwordExpAlertDay have no ordering check. An alert value of 30 against
     * a validity of 14 is kept as given.
     */
    private java.lang.Integer passValidityDay;
    private java.lang.Integer passwordExpAlertDay;
    /**
     * passwordExpirationAction is an unchecked string, so any text, or null, passes through.
     */
    private java.lang.String passwordExpirationAction;
    /**
     * maxSavedPasswordHistory accepts null, zero or a negative number, and readers must handle
     * each of these.
     */
    private java.lang.Integer maxSavedPasswordHistory;
    private java.lang.String channelName;
    /**
     * Both lists are raw, so their element types are unchecked and readers must cast each entry.
     * Note that the field names differ in form, registrationMedia… versus registerMedia…, so match
     * the accessor names exactly.
     */
    private java.util.List registrationMediaDeliveryCorpUsr;
    private java.util.List registerMediaDeliveryCorpAdm;

    public void setStructure(java.lang.String structure) {
        this.structure = structure;
    }

    public java.lang.String getStructure() {
        return this.structure;
    }

    public void setIconSwitchEnable(java.lang.String iconSwitchEnable) {
        this.iconSwitchEnable = iconSwitchEnable;
    }

    public java.lang.String getIconSwitchEnable() {
        return this.iconSwitchEnable;
    }

    public void setIconSwitchDisable(java.lang.String iconSwitchDisable) {
        this.iconSwitchDisable = iconSwitchDisable;
    }

    public java.lang.String getIconSwitchDisable() {
        return this.iconSwitchDisable;
    }

    public void setIconCheckBoxEnable(java.lang.String iconCheckBoxEnable) {
        this.iconCheckBoxEnable = iconCheckBoxEnable;
    }

    public java.lang.String getIconCheckBoxEnable() {
        return this.iconCheckBoxEnable;
    }

    public void setIconCheckBoxDisable(java.lang.String iconCheckBoxDisable) {
        this.iconCheckBoxDisable = iconCheckBoxDisable;
    }

    public java.lang.String getIconCheckBoxDisable() {
        return this.iconCheckBoxDisable;
    }

    public void setFkChannel(java.lang.String fkChannel) {
        this.fkChannel = fkChannel;
    }

    public java.lang.String getFkChannel() {
        return this.fkChannel;
    }

    /**
     * The setters in this class never convert or validate. Null, zero and negative numbers all
     * reach the field unchanged.
     */
    public void setVerificationTimeLimit(java.lang.Integer verificationTimeLimit) {
        this.verificationTimeLimit = verificationTimeLimit;
    }

    public java.lang.Integer getVerificationTimeLimit() {
        return this.verificationTimeLimit;
    }

    public void setVerTimeLimitType(java.lang.String verTimeLimitType) {
        this.verTimeLimitType = verTimeLimitType;
    }

    public java.lang.String getVerTimeLimitType() {
        return this.verTimeLimitType;
    }

    public void setChgPasswordRegFlag(java.lang.Boolean chgPasswordRegFlag) {
        this.chgPasswordRegFlag = chgPasswordRegFlag;
    }

    public java.lang.Boolean getChgPasswordRegFlag() {
        return this.chgPasswordRegFlag;
    }

    public void setUsrCredentialType(java.lang.String usrCredentialType) {
        this.usrCredentialType = usrCredentialType;
    }

    public java.lang.String getUsrCredentialType() {
        return this.usrCredentialType;
    }

    public void setEmailDeliveryAttr(java.lang.String emailDeliveryAttr) {
        this.emailDeliveryAttr = emailDeliveryAttr;
    }

    public java.lang.String getEmailDeliveryAttr() {
        return this.emailDeliveryAttr;
    }

    public void setSmsDeliveryAttr(java.lang.String smsDeliveryAttr) {
        this.smsDeliveryAttr = smsDeliveryAttr;
    }

    public java.lang.String getSmsDeliveryAttr() {
        return this.smsDeliveryAttr;
    }

    public void setMaxRetry(java.lang.Integer maxRetry) {
        this.maxRetry = maxRetry;
    }

    public java.lang.Integer getMaxRetry() {
        return this.maxRetry;
    }

    public void setIdleTime(java.lang.Integer idleTime) {
        this.idleTime = idleTime;
    }

    public java.lang.Integer getIdleTime() {
        return this.idleTime;
    }

    public void setIdleTimeType(java.lang.String idleTimeType) {
        this.idleTimeType = idleTimeType;
    }

    public java.lang.String getIdleTimeType() {
        return this.idleTimeType;
    }

    public void setInactivePeriod(java.lang.Integer inactivePeriod) {
        this.inactivePeriod = inactivePeriod;
    }

    public java.lang.Integer getInactivePeriod() {
        return this.inactivePeriod;
    }

    public void setInactivePeriodType(java.lang.String inactivePeriodType) {
        this.inactivePeriodType = inactivePeriodType;
    }

    public java.lang.String getInactivePeriodType() {
        return this.inactivePeriodType;
    }

    public void setLoginNotifFlag(java.lang.Boolean loginNotifFlag) {
        this.loginNotifFlag = loginNotifFlag;
    }

    public java.lang.Boolean getLoginNotifFlag() {
        return this.loginNotifFlag;
    }

    public void setVerifWordFlag(java.lang.Boolean verifWordFlag) {
        this.verifWordFlag = verifWordFlag;
    }

    public java.lang.Boolean getVerifWordFlag() {
        return this.verifWordFlag;
    }

    public void setLdapConfigFlag(java.lang.Boolean ldapConfigFlag) {
        this.ldapConfigFlag = ldapConfigFlag;
    }

    public java.lang.Boolean getLdapConfigFlag() {
        return this.ldapConfigFlag;
    }

    public void setAuthType(java.lang.String authType) {
        this.authType = authType;
    }

    public java.lang.String getAuthType() {
        return this.authType;
    }

    public void setMinLengthPass(java.lang.Integer minLengthPass) {
        this.minLengthPass = minLengthPass;
    }

    public java.lang.Integer getMinLengthPass() {
        return this.minLengthPass;
    }

    public void setMaxLengthPassword(java.lang.Integer maxLengthPassword) {
        this.maxLengthPassword = maxLengthPassword;
    }

    public java.lang.Integer getMaxLengthPassword() {
        return this.maxLengthPassword;
    }

    public void setPasswordContainsAlphFlag(java.lang.Boolean passwordContainsAlphFlag) {
        this.passwordContainsAlphFlag = passwordContainsAlphFlag;
    }

    public java.lang.Boolean getPasswordContainsAlphFlag() {
        return this.passwordContainsAlphFlag;
    }

    public void setUppercaseInPass(java.lang.Integer uppercaseInPass) {
        this.uppercaseInPass = uppercaseInPass;
    }

    public java.lang.Integer getUppercaseInPass() {
        return this.uppercaseInPass;
    }

    public void setLowCaseInPassword(java.lang.Integer lowCaseInPassword) {
        this.lowCaseInPassword = lowCaseInPassword;
    }

    public java.lang.Integer getLowCaseInPassword() {
        return this.lowCaseInPassword;
    }

    public void setNumInPass(java.lang.Integer numInPass) {
        this.numInPass = numInPass;
    }

    public java.lang.Integer getNumInPass() {
        return this.numInPass;
    }

    public void setSpecialCharInPass(java.lang.Integer specialCharInPass) {
        this.specialCharInPass = specialCharInPass;
    }

    public java.lang.Integer getSpecialCharInPass() {
        return this.specialCharInPass;
    }

    public void setPassValidityDay(java.lang.Integer passValidityDay) {
        this.passValidityDay = passValidityDay;
    }

    public java.lang.Integer getPassValidityDay() {
        return this.passValidityDay;
    }

    public void setPasswordExpAlertDay(java.lang.Integer passwordExpAlertDay) {
        this.passwordExpAlertDay = passwordExpAlertDay;
    }

    public java.lang.Integer getPasswordExpAlertDay() {
        return this.passwordExpAlertDay;
    }

    public void setPasswordExpirationAction(java.lang.String passwordExpirationAction) {
        this.passwordExpirationAction = passwordExpirationAction;
    }

    public java.lang.String getPasswordExpirationAction() {
        return this.passwordExpirationAction;
    }

    public void setMaxSavedPasswordHistory(java.lang.Integer maxSavedPasswordHistory) {
        this.maxSavedPasswordHistory = maxSavedPasswordHistory;
    }

    public java.lang.Integer getMaxSavedPasswordHistory() {
        return this.maxSavedPasswordHistory;
    }

    public void setChannelName(java.lang.String channelName) {
        this.channelName = channelName;
    }

    public java.lang.String getChannelName() {
        return this.channelName;
    }

    /**
     * The caller's list reference is stored, not a copy, so later changes to the passed list show
     * through this object.
     */
    public void setRegistrationMediaDeliveryCorpUsr(java.util.List registrationMediaDeliveryCorpUsr) {
        this.registrationMediaDeliveryCorpUsr = registrationMediaDeliveryCorpUsr;
    }

    /**
     * The getter returns the stored reference, so adding to or removing from the result changes
     * this object's list.
     */
    public java.util.List getRegistrationMediaDeliveryCorpUsr() {
        return this.registrationMediaDeliveryCorpUsr;
    }

    public void setRegisterMediaDeliveryCorpAdm(java.util.List registerMediaDeliveryCorpAdm) {
        this.registerMediaDeliveryCorpAdm = registerMediaDeliveryCorpAdm;
    }

    public java.util.List getRegisterMediaDeliveryCorpAdm() {
        return this.registerMediaDeliveryCorpAdm;
    }

    /**
     * Every field is printed, each wrapped in single quotes: a null Integer prints as 'null' and a
     * list prints through its own toString, so large lists give long lines. A field added to the
     * class must also be added here, or it will not appear in logs.
     */
    public java.lang.String toString() {
         return "ConstructUpdateReportDataInput{" + "structure='" + structure + '\'' + ", iconSwitchEnable='" + iconSwitchEnable + '\'' + ", iconSwitchDisable='" + iconSwitchDisable + '\'' + ", iconCheckBoxEnable='" + iconCheckBoxEnable + '\'' + ", iconCheckBoxDisable='" + iconCheckBoxDisable + '\'' + ", fkChannel='" + fkChannel + '\'' + ", verificationTimeLimit='" + verificationTimeLimit + '\'' + ", verTimeLimitType='" + verTimeLimitType + '\'' + ", chgPasswordRegFlag='" + chgPasswordRegFlag + '\'' + ", usrCredentialType='" + usrCredentialType + '\'' + ", emailDeliveryAttr='" + emailDeliveryAttr + '\'' + ", smsDeliveryAttr='" + smsDeliveryAttr + '\'' + ", maxRetry='" + maxRetry + '\'' + ", idleTime='" + idleTime + '\'' + ", idleTimeType='" + idleTimeType + '\'' + ", inactivePeriod='" + inactivePeriod + '\'' + ", inactivePeriodType='" + inactivePeriodType + '\'' + ", loginNotifFlag='" + loginNotifFlag + '\'' + ", verifWordFlag='" + verifWordFlag + '\'' + ", ldapConfigFlag='" + ldapConfigFlag + '\'' + ", authType='" + authType + '\'' + ", minLengthPass='" + minLengthPass + '\'' + ", maxLengthPassword='" + maxLengthPassword + '\'' + ", passwordContainsAlphFlag='" + passwordContainsAlphFlag + '\'' + ", uppercaseInPass='" + uppercaseInPass + '\'' + ", lowCaseInPassword='" + lowCaseInPassword + '\'' + ", numInPass='" + numInPass + '\'' + ", specialCharInPass='" + specialCharInPass + '\'' + ", passValidityDay='" + passValidityDay + '\'' + ", passwordExpAlertDay='" + passwordExpAlertDay + '\'' + ", passwordExpirationAction='" + passwordExpirationAction + '\'' + ", maxSavedPasswordHistory='" + maxSavedPasswordHistory + '\'' + ", channelName='" + channelName + '\'' + ", registrationMediaDeliveryCorpUsr='" + registrationMediaDeliveryCorpUsr + '\'' + ", registerMediaDeliveryCorpAdm='" + registerMediaDeliveryCorpAdm + '\'' + '}';
    }
}
