/*
 * Carries the values of one call result back to a caller as a flat set of fields: a structure
 * string, a raw list of report results, a success flag with a message, and a long run of identity,
 * delivery, timing and password settings. Each field is written only by its setter and read only
 * by its getter, and these store and return the same reference with no copying, checking or
 * conversion. No field depends on another, so any subset may be null, and callers must set
 * whatever they later read. toString renders every field in declaration order.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * 此类是createReportResult方法调用后的输出
 */
@VO
public class CreateReportResultOutput {

    /**
     * Free-form string passed through unchanged; no format is enforced here.
     */
    private String structure;

    /**
     * Raw List with no element type, so any object can be stored and readers must cast what they
     * take out.
     */
    private List resultReports;

    /**
     * Success flag kept as a String rather than a boolean, so any text is accepted and readers
     * must agree with the writer on the values to compare against.
     */
    private String isSuccess;

    private String message;

    /**
     * The delivery and attribute settings here are plain Strings; any text, including an empty
     * string, is stored as given.
     */
    private String regMediaDelivery;
    
    /**
     * Held as a String, while idleTime and inactivePeriod are Integer, so the time settings in
     * this class do not share one type; each value and its matching Type string are set separately
     * and nothing keeps the two in step.
     */
    private String verificationTimeLimit;
    
    private String verificationTimeLimitType;
    
    private String userCredentialType;
    
    private String emailDeliveryAttribute;
    
    private String smsDeliveryAttribute;
    
    /**
     * Integer rather than int, so the value is null until set, and auto-unboxing a null into an
     * int throws NullPointerException.
     */
    private Integer maxRetry;
    
    private Integer idleTime;
    
    private String idleTimeType;
    
    private Integer inactivePeriod;
    
    private String inactivePeriodType;
	
    private String authType;
	
	/**
	 * The password rule counts are Integer like maxRetry; nothing here checks that minPassLength
	 * is at most maxPassLength, that any count is non-negative, or that the character counts add
	 * up to less than the maximum length.
	 */
	private Integer minPassLength;
	
	private Integer maxPassLength;
	
	private Integer upperCasePassword;
	
	private Integer lowerCasePassword;
	
	private Integer numericPassword;
	
	private Integer specialCharPassword;
	
	private Integer passwordValidityDay;
	
	private Integer passwordExpAlertDay;
	
	/**
	 * A String setting between Integer ones; its accepted values are fixed by whoever fills it,
	 * not by this class.
	 */
	private String passExpAction;
	
	private Integer maxHistoryPassword;
	
	/**
	 * The settings from here to the end are Strings, not booleans, so any text is stored as given.
	 */
	private String changePassRegistration;
	
	private String loginNotification;
	
	private String enableLDAPConfig;
	
	private String alphaNumericPassword;
	

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    /**
     * Stores the given list reference itself, so the caller and this object share one list and
     * later changes by the caller show up here; passing null clears the field.
     */
    public void setResultReports(List resultReports) {
        this.resultReports = resultReports;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * state.
     */
    public List getResultReports() {
        return this.resultReports;
    }
    

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setRegMediaDelivery(String regMediaDelivery) {
        this.regMediaDelivery = regMediaDelivery;
    }

    public String getRegMediaDelivery() {
        return this.regMediaDelivery;
    }

	public void setVerificationTimeLimit(String verificationTimeLimit) {
        this.verificationTimeLimit = verificationTimeLimit;
    }

    public String getVerificationTimeLimit() {
        return this.verificationTimeLimit;
    }

	public void setVerificationTimeLimitType(String verificationTimeLimitType) {
        this.verificationTimeLimitType = verificationTimeLimitType;
    }

    public String getVerificationTimeLimitType() {
        return this.verificationTimeLimitType;
    }

	public void setUserCredentialType(String userCredentialType) {
        this.userCredentialType = userCredentialType;
    }

    public String getUserCredentialType() {
        return this.userCredentialType;
    }

	public void setEmailDeliveryAttribute(String emailDeliveryAttribute) {
        this.emailDeliveryAttribute = emailDeliveryAttribute;
    }

    public String getEmailDeliveryAttribute() {
        return this.emailDeliveryAttribute;
    }

	public void setSmsDeliveryAttribute(String smsDeliveryAttribute) {
        this.smsDeliveryAttribute = smsDeliveryAttribute;
    }

    public String getSmsDeliveryAttribute() {
        return this.smsDeliveryAttribute;
    }

	public void setMaxRetry(Integer maxRetry) {
        this.maxRetry = maxRetry;
    }

    public Integer getMaxRetry() {
        return this.maxRetry;
    }

	public void setIdleTime(Integer idleTime) {
        this.idleTime = idleTime;
    }

    public Integer getIdleTime() {
        return this.idleTime;
    }

	public void setIdleTimeType(String idleTimeType) {
        this.idleTimeType = idleTimeType;
    }

    public String getIdleTimeType() {
        return this.idleTimeType;
    }

	
	public void setInactivePeriod(Integer inactivePeriod) {
        this.inactivePeriod = inactivePeriod;
    }

    public Integer getInactivePeriod() {
        return this.inactivePeriod;
    }

	public void setInactivePeriodType(String inactivePeriodType) {
        this.inactivePeriodType = inactivePeriodType;
    }

    public String getInactivePeriodType() {
        return this.inactivePeriodType;
    }

	public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthType() {
        return this.authType;
    }

	public void setMinPassLength(Integer minPassLength) {
        this.minPassLength = minPassLength;
    }

    public Integer getMinPassLength() {
        return this.minPassLength;
    }

	public void setMaxPassLength(Integer maxPassLength) {
        this.maxPassLength = maxPassLength;
    }

    public Integer getMaxPassLength() {
        return this.maxPassLength;
    }

	public void setUpperCasePassword(Integer upperCasePassword) {
        this.upperCasePassword = upperCasePassword;
    }

    public Integer getUpperCasePassword() {
        return this.upperCasePassword;
    }

	public void setLowerCasePassword(Integer lowerCasePassword) {
        this.lowerCasePassword = lowerCasePassword;
    }

    public Integer getLowerCasePassword() {
        return this.lowerCasePassword;
    }

	public void setNumericPassword(Integer numericPassword) {
        this.numericPassword = numericPassword;
    }

    public Integer getNumericPassword() {
        return this.numericPassword;
    }

	public void setSpecialCharPassword(Integer specialCharPassword) {
        this.specialCharPassword = specialCharPassword;
    }

    public Integer getSpecialCharPassword() {
        return this.specialCharPassword;
    }

	public void setPasswordValidityDay(Integer passwordValidityDay) {
        this.passwordValidityDay = passwordValidityDay;
    }

    public Integer getPasswordValidityDay() {
        return this.passwordValidityDay;
    }

	public void setPasswordExpAlertDay(Integer passwordExpAlertDay) {
        this.passwordExpAlertDay = passwordExpAlertDay;
    }

    public Integer getPasswordExpAlertDay() {
        return this.passwordExpAlertDay;
    }

	public void setPassExpAction(String passExpAction) {
        this.passExpAction = passExpAction;
    }

    public String getPassExpAction() {
        return this.passExpAction;
    }

	public void setMaxHistoryPassword(Integer maxHistoryPassword) {
        this.maxHistoryPassword = maxHistoryPassword;
    }

    public Integer getMaxHistoryPassword() {
        return this.maxHistoryPassword;
    }

	public void setChangePassRegistration(String changePassRegistration) {
        this.changePassRegistration = changePassRegistration;
    }

    public String getChangePassRegistration() {
        return this.changePassRegistration;
    }

	public void setLoginNotification(String loginNotification) {
        this.loginNotification = loginNotification;
    }

    public String getLoginNotification() {
        return this.loginNotification;
    }

	public void setEnableLDAPConfig(String enableLDAPConfig) {
        this.enableLDAPConfig = enableLDAPConfig;
    }

    public String getEnableLDAPConfig() {
        return this.enableLDAPConfig;
    }

	public void setAlphaNumericPassword(String alphaNumericPassword) {
        this.alphaNumericPassword = alphaNumericPassword;
    }

    public String getAlphaNumericPassword() {
        return this.alphaNumericPassword;
    }
    /**
     * Overrides Object.toString by signature and builds one line listing all fields in declaration
     * order, each value wrapped in single quotes whatever its type: maxRetry holding 3 prints
     * maxRetry='3', a null field prints as 'null', and resultReports holding an ArrayList of a and
     * b prints resultReports='[a, b]'.
     */
    public String toString() {
        // Every field is concatenated by hand, so a field added to the class does not appear in
        // this output unless it is appended here too.
        return "CreateReportResultOutput{" +
                "structure='" + structure + '\'' +
                ", resultReports='" + resultReports + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", regMediaDelivery='" + regMediaDelivery + '\'' +
                ", verificationTimeLimit='" + verificationTimeLimit + '\'' +
                ", verificationTimeLimitType='" + verificationTimeLimitType + '\'' +
                ", userCredentialType='" + userCredentialType + '\'' +
                ", emailDeliveryAttribute='" + emailDeliveryAttribute + '\'' +
                ", smsDeliveryAttribute='" + smsDeliveryAttribute + '\'' +
                ", maxRetry='" + maxRetry + '\'' +
                ", idleTime='" + idleTime + '\'' +
                ", idleTimeType='" + idleTimeType + '\'' +
                ", inactivePeriod='" + inactivePeriod + '\'' +
                ", inactivePeriodType='" + inactivePeriodType + '\'' +
                ", authType='" + authType + '\'' +
                ", minPassLength='" + minPassLength + '\'' +
                ", maxPassLength='" + maxPassLength + '\'' +
                ", upperCasePassword='" + upperCasePassword + '\'' +
                ", lowerCasePassword='" + lowerCasePassword + '\'' +
                ", numericPassword='" + numericPassword + '\'' +
                ", specialCharPassword='" + specialCharPassword + '\'' +
                ", passwordValidityDay='" + passwordValidityDay + '\'' +
                ", passwordExpAlertDay='" + passwordExpAlertDay + '\'' +
                ", passExpAction='" + passExpAction + '\'' +
                ", maxHistoryPassword='" + maxHistoryPassword + '\'' +
                ", changePassRegistration='" + changePassRegistration + '\'' +
                ", loginNotification='" + loginNotification + '\'' +
                ", enableLDAPConfig='" + enableLDAPConfig + '\'' +
                ", alphaNumericPassword='" + alphaNumericPassword + '\'' +
                '}';
    }
}
