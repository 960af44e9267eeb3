/*
 * Holds every value that createReportResult takes: domestic code, name, branch code, address,
 * display strings for tenant, country, state and city, a member code, page title, three Boolean
 * flags, icon header, screen state, a createdUpdateMap, a remark, a Boolean status and a message.
 * Only structure is tagged mandatory, so any other field may be null. The setters store values as
 * given and the getters return the same references, so a caller that later changes
 * createdUpdateMap also changes what this object holds.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateReportResultInput {
    @Mandatory("BASE")
    private String structure;
	private String domesticCode;
	/**
	 * Unlike GetDeleteDetailDomesticBankOutput, which has both country and countryDisplay, this
	 * class has only the Display forms of tenant, country, state and city.
	 */
	private String tenantDisplay;
	private String domesticName;
	private String domesticBranchCode;
	private String bankAddress;
	private String countryDisplay;
	private String stateDisplay;
	private String cityDisplay;
	private String memberCode;
	private String pageTitle;
	/**
	 * A boxed Boolean, so it has three states: true, false, or null when never set. Unboxing a
	 * null into a primitive boolean throws NullPointerException. The same holds for rtgs, online
	 * and status.
	 */
	private Boolean llg;
	private Boolean rtgs;
	private Boolean online;
	private String iconHeader;
	private String screenState;
	/**
	 * A raw Map with no fixed keys. The reference is stored, not copied, so later changes by the
	 * caller show through here.
	 */
	private Map createdUpdateMap;
	private String remark;
	/**
	 * status is a Boolean, while the output objects report isSuccess as a String. A value cannot
	 * be assigned directly between the two without a conversion.
	 */
	private Boolean status;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDomesticCode(String domesticCode) {
		this.domesticCode = domesticCode;
	}

	public String getDomesticCode() {
		return domesticCode;
	}

	public void setTenantDisplay(String tenantDisplay) {
		this.tenantDisplay = tenantDisplay;
	}

	public String getTenantDisplay() {
		return tenantDisplay;
	}

	public void setDomesticName(String domesticName) {
		this.domesticName = domesticName;
	}

	public String getDomesticName() {
		return domesticName;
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

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public String getPageTitle() {
		return pageTitle;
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

	public void setOnline(Boolean online) {
		this.online = online;
	}

	public Boolean getOnline() {
		return online;
	}

	public void setIconHeader(String iconHeader) {
		this.iconHeader = iconHeader;
	}

	public String getIconHeader() {
		return iconHeader;
	}

	public void setScreenState(String screenState) {
		this.screenState = screenState;
	}

	public String getScreenState() {
		return screenState;
	}

	public void setCreatedUpdateMap(Map createdUpdateMap) {
		this.createdUpdateMap = createdUpdateMap;
	}

	public Map getCreatedUpdateMap() {
		return createdUpdateMap;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public Boolean getStatus() {
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}


    /**
     * Joins all twenty fields in declaration order, each in single quotes. Booleans print as
     * 'true', 'false' or 'null', and createdUpdateMap prints through the Map's own toString. For
     * example, llg set to true and rtgs unset give llg='true', rtgs='null'.
     */
    @Override
    public String toString() {
        return "CreateReportResultInput{" +
            "structure='" + structure + '\'' +
			", domesticCode='" + domesticCode + '\'' +
			", tenantDisplay='" + tenantDisplay + '\'' +
			", domesticName='" + domesticName + '\'' +
			", domesticBranchCode='" + domesticBranchCode + '\'' +
			", bankAddress='" + bankAddress + '\'' +
			", countryDisplay='" + countryDisplay + '\'' +
			", stateDisplay='" + stateDisplay + '\'' +
			", cityDisplay='" + cityDisplay + '\'' +
			", memberCode='" + memberCode + '\'' +
			", pageTitle='" + pageTitle + '\'' +
			", llg='" + llg + '\'' +
			", rtgs='" + rtgs + '\'' +
			", online='" + online + '\'' +
			", iconHeader='" + iconHeader + '\'' +
			", screenState='" + screenState + '\'' +
			", createdUpdateMap='" + createdUpdateMap + '\'' +
			", remark='" + remark + '\'' +
			", status='" + status + '\'' +
			", message='" + message + '\'' +
        '}';
    }
}
