/*
 * Holds the result of getDeleteDetailDomesticBank. It carries structure, isSuccess and message,
 * plus the record spread into typed fields: domestic code, name, branch code, address, member code
 * and four Boolean flags. Tenant, country, state and city each appear twice, once as a raw value
 * and once as a Display string, so a screen can show the Display form while the raw value stays
 * available. No field is tagged mandatory, and any of them may be null.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDeleteDetailDomesticBankOutput {
    private String structure;
	private String isSuccess;
	private String message;
	private String domesticCode;
	private String domesticName;
	/**
	 * The raw tenant value. tenantDisplay further down holds the shown form, and the two are set
	 * separately, so nothing here keeps them in step.
	 */
	private String tenant;
	private String domesticBranchCode;
	private String bankAddress;
	/**
	 * The same split as tenant. city holds the raw value and cityDisplay the shown form. country
	 * and state follow the same pattern.
	 */
	private String city;
	/**
	 * A boxed Boolean, like rtgs, online and isActive. A value that was never set is null, and
	 * unboxing it into a primitive boolean throws NullPointerException.
	 */
	private Boolean llg;
	private Boolean rtgs;
	private String memberCode;
	private Boolean online;
	/**
	 * The getter is getIsActive, not isIsActive, because the field is a boxed Boolean rather than
	 * a primitive boolean.
	 */
	private Boolean isActive;
	private String country;
	private String state;
	private String tenantDisplay;
	private String countryDisplay;
	private String stateDisplay;
	private String cityDisplay;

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

	public void setDomesticCode(String domesticCode) {
		this.domesticCode = domesticCode;
	}

	public String getDomesticCode() {
		return domesticCode;
	}

	public void setDomesticName(String domesticName) {
		this.domesticName = domesticName;
	}

	public String getDomesticName() {
		return domesticName;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	public String getTenant() {
		return tenant;
	}

	public void setDomesticBranchCode(String domesticBranchCode) {
		this.domesticBranchCode = domesticBranchCode;
	}

	public String getDomesticBranchCode() {
		return domesticBranchCode;
	}

	public void setBankAddress(String bankAddress) {
		this.bankAddress = bankAddress;
	}

	public String getBankAddress() {
		return bankAddress;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCity() {
		return city;
	}

	public void setLlg(Boolean llg) {
		this.llg = llg;
	}

	public Boolean getLlg() {
		return llg;
	}

	public void setRtgs(Boolean rtgs) {
		this.rtgs = rtgs;
	}

	public Boolean getRtgs() {
		return rtgs;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setOnline(Boolean online) {
		this.online = online;
	}

	public Boolean getOnline() {
		return online;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCountry() {
		return country;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public void setTenantDisplay(String tenantDisplay) {
		this.tenantDisplay = tenantDisplay;
	}

	public String getTenantDisplay() {
		return tenantDisplay;
	}

	public void setCountryDisplay(String countryDisplay) {
		this.countryDisplay = countryDisplay;
	}

	public String getCountryDisplay() {
		return countryDisplay;
	}

	public void setStateDisplay(String stateDisplay) {
		this.stateDisplay = stateDisplay;
	}

	public String getStateDisplay() {
		return stateDisplay;
	}

	public void setCityDisplay(String cityDisplay) {
		this.cityDisplay = cityDisplay;
	}

	public String getCityDisplay() {
		return cityDisplay;
	}


    /**
     * Joins all twenty fields in declaration order, each in single quotes. For example, an object
     * with only domesticCode set to B1 prints domesticCode='B1', and every other field prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "GetDeleteDetailDomesticBankOutput{" +
            "structure='" + structure + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			", domesticCode='" + domesticCode + '\'' +
			", domesticName='" + domesticName + '\'' +
			", tenant='" + tenant + '\'' +
			", domesticBranchCode='" + domesticBranchCode + '\'' +
			", bankAddress='" + bankAddress + '\'' +
			", city='" + city + '\'' +
			", llg='" + llg + '\'' +
			", rtgs='" + rtgs + '\'' +
			", memberCode='" + memberCode + '\'' +
			", online='" + online + '\'' +
			", isActive='" + isActive + '\'' +
			", country='" + country + '\'' +
			", state='" + state + '\'' +
			", tenantDisplay='" + tenantDisplay + '\'' +
			", countryDisplay='" + countryDisplay + '\'' +
			", stateDisplay='" + stateDisplay + '\'' +
			", cityDisplay='" + cityDisplay + '\'' +
        '}';
    }
}
