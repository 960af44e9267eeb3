/*
 * Carries the values of one ATM location entry that a delete report is built from: identity,
 * contact and address text, status fields and its services. Every field is set and read through a
 * plain getter and setter with no validation, conversion or defaults, so each getter returns
 * exactly what was set. toString prints every field in declaration order, which makes it the main
 * way to inspect a whole entry in logs.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDeleteReportDataInput {
	/**
	 * Only this field carries the BASE mandatory annotation; all others are optional as far as the
	 * annotations go.
	 */
	@Mandatory("BASE")
	private String structure;
	private String tenantName;
	private String atmCode;
	private String atmName;
	/**
	 * Three separate address lines; none is joined or trimmed here, so blank lines stay as the
	 * caller gave them.
	 */
	private String address1;
	private String address2;
	private String address3;
	private String phoneNo;
	private String faxNo;
	private String email;
	/**
	 * Country and city are held only as display strings; this class has no separate code field for
	 * them.
	 */
	private String countryDisplay;
	private String cityDisplay;
	private String postcode;
	private String note;
	/**
	 * Status, remark and iconMessage are free strings; this class accepts any value, including
	 * null.
	 */
	private String status;
	private String remark;
	private String iconMessage;
	/**
	 * atmServiceList and atmServiceName are independent fields, so setting one never updates the
	 * other and the caller must keep them consistent; the list is raw and held by reference.
	 */
	private List atmServiceList;
	private String atmServiceName;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setTenantName(String tenantName){
		this.tenantName = tenantName;
	}
	
	public String getTenantName(){
		return this.tenantName;
	}
	
	public void setAtmCode(String atmCode){
		this.atmCode = atmCode;
	}
	
	public String getAtmCode(){
		return this.atmCode;
	}
	
	public void setAtmName(String atmName){
		this.atmName = atmName;
	}
	
	public String getAtmName(){
		return this.atmName;
	}
	
	public void setAddress1(String address1){
		this.address1 = address1;
	}
	
	public String getAddress1(){
		return this.address1;
	}
	
	public void setAddress2(String address2){
		this.address2 = address2;
	}
	
	public String getAddress2(){
		return this.address2;
	}
	
	public void setAddress3(String address3){
		this.address3 = address3;
	}
	
	public String getAddress3(){
		return this.address3;
	}
	
	public void setPhoneNo(String phoneNo){
		this.phoneNo = phoneNo;
	}
	
	public String getPhoneNo(){
		return this.phoneNo;
	}
	
	public void setFaxNo(String faxNo){
		this.faxNo = faxNo;
	}
	
	public String getFaxNo(){
		return this.faxNo;
	}
	
	public void setEmail(String email){
		this.email = email;
	}
	
	public String getEmail(){
		return this.email;
	}
	
	public void setCountryDisplay(String countryDisplay){
		this.countryDisplay = countryDisplay;
	}
	
	public String getCountryDisplay(){
		return this.countryDisplay;
	}
	
	public void setCityDisplay(String cityDisplay){
		this.cityDisplay = cityDisplay;
	}
	
	public String getCityDisplay(){
		return this.cityDisplay;
	}
	
	public void setPostcode(String postcode){
		this.postcode = postcode;
	}
	
	public String getPostcode(){
		return this.postcode;
	}
	
	public void setNote(String note){
		this.note = note;
	}
	
	public String getNote(){
		return this.note;
	}
	
	public void setStatus(String status){
		this.status = status;
	}
	
	public String getStatus(){
		return this.status;
	}
	
	public void setRemark(String remark){
		this.remark = remark;
	}
	
	public String getRemark(){
		return this.remark;
	}
	
	public void setIconMessage(String iconMessage){
		this.iconMessage = iconMessage;
	}
	
	public String getIconMessage(){
		return this.iconMessage;
	}
	
	public void setAtmServiceList(List atmServiceList){
		this.atmServiceList = atmServiceList;
	}
	
	public List getAtmServiceList(){
		return this.atmServiceList;
	}
	
	public void setAtmServiceName(String atmServiceName){
		this.atmServiceName = atmServiceName;
	}
	
	public String getAtmServiceName(){
		return this.atmServiceName;
	}
	
	@Override
	public String toString(){
		// Each value is quoted, including the list, whose own toString output appears between the
		// quotes; with nineteen fields, this line can grow long for entries with many services.
		return "ConstructDeleteReportDataInput{" +
				"structure='" + structure + '\'' +
				", tenantName='" + tenantName + '\'' +
				", atmCode='" + atmCode + '\'' +
				", atmName='" + atmName + '\'' +
				", address1='" + address1 + '\'' +
				", address2='" + address2 + '\'' +
				", address3='" + address3 + '\'' +
				", phoneNo='" + phoneNo + '\'' +
				", faxNo='" + faxNo + '\'' +
				", email='" + email + '\'' +
				", countryDisplay='" + countryDisplay + '\'' +
				", cityDisplay='" + cityDisplay + '\'' +
				", postcode='" + postcode + '\'' +
				", note='" + note + '\'' +
				", status='" + status + '\'' +
				", remark='" + remark + '\'' +
				", iconMessage='" + iconMessage + '\'' +
				", atmServiceList='" + atmServiceList + '\'' +
				", atmServiceName='" + atmServiceName + '\'' +
				'}';
	}
}
