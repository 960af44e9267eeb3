/*
 * Carries the fields of one ATM location being edited as input to report data construction. It
 * matches the add input field for field, plus a status string. It is a plain mutable holder:
 * setters store values as given and getters return them, with no validation or defaults inside the
 * class.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructEditReportDataInput {

	@Mandatory("BASE")
	private String structure;
	private String tenantName;
	private String atmCode;
	private String atmName;
	private String address1;
	private String address2;
	private String address3;
	private String phoneNo;
	private String faxNo;
	private String email;
	private String countryDisplay;
	private String cityDisplay;
	private String postcode;
	private String note;
	/**
	 * status appears only in the edit input, not in the add input, and toString prints it between
	 * note and iconMessage.
	 */
	private String status;
	private String iconMessage;
	/**
	 * Raw List with unchecked element type; the stored reference is the caller's own list, so
	 * changes made to it after setting show up here.
	 */
	private List atmServiceList;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}

	public String getTenantName() {
		return tenantName;
	}

	public void setAtmCode(String atmCode) {
		this.atmCode = atmCode;
	}

	public String getAtmCode() {
		return atmCode;
	}

	public void setAtmName(String atmName) {
		this.atmName = atmName;
	}

	public String getAtmName() {
		return atmName;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public String getAddress3() {
		return address3;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}

	public String getFaxNo() {
		return faxNo;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setCountryDisplay(String countryDisplay) {
		this.countryDisplay = countryDisplay;
	}

	public String getCountryDisplay() {
		return countryDisplay;
	}

	public void setCityDisplay(String cityDisplay) {
		this.cityDisplay = cityDisplay;
	}

	public String getCityDisplay() {
		return cityDisplay;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setIconMessage(String iconMessage) {
		this.iconMessage = iconMessage;
	}

	public String getIconMessage() {
		return iconMessage;
	}

	public void setAtmServiceList(List atmServiceList) {
		this.atmServiceList = atmServiceList;
	}

	public List getAtmServiceList() {
		return atmServiceList;
	}

	/**
	 * Quotes every value without escaping. For example, a null status and atmName ATM 1 print as
	 * status='null' and atmName='ATM 1', and a list prints through its own toString inside the
	 * quotes.
	 */
	public String toString() {
		return "ConstructEditReportDataInput{" + 
				"structure='" + structure + "'" + 
				", tenantName='" + tenantName + "'" + 
				", atmCode='" + atmCode + "'" + 
				", atmName='" + atmName + "'" + 
				", address1='" + address1 + "'" + 
				", address2='" + address2 + "'" + 
				", address3='" + address3 + "'" + 
				", phoneNo='" + phoneNo + "'" + 
				", faxNo='" + faxNo + "'" + 
				", email='" + email + "'" + 
				", countryDisplay='" + countryDisplay + "'" + 
				", cityDisplay='" + cityDisplay + "'" + 
				", postcode='" + postcode + "'" + 
				", note='" + note + "'" + 
				", status='" + status + "'" + 
				", iconMessage='" + iconMessage + "'" + 
				", atmServiceList='" + atmServiceList + "'" + 
				"}";
	} 
}
