/*
 * Carries one ATM location's detail back to the caller. The data is spread across flat string
 * fields for codes, contact data, three address lines, a note and audit names, plus date strings,
 * four lookup maps and two service lists, next to the usual structure, text success flag and
 * message. Each field is independent and starts null, and nothing in the class fills or checks the
 * fields together.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDetailATMLocationOutput {
	
	private String structure;
	/**
	 * Held as text rather than a boolean, so any check on it compares strings.
	 */
	private String isSuccess;
	private String message;
	/**
	 * createdBy and updatedBy are plain strings, set apart from the matching date strings below.
	 */
	private String createdBy;
	/**
	 * atmCode and code are kept as two separate fields; this class does not tie one to the other.
	 */
	private String atmCode;
	private String postcode;
	private String phoneNo;
	private String email;
	private String atmName;
	/**
	 * Declared before address1 and address2, and toString prints fields in declaration order, so
	 * address3 appears ahead of them.
	 */
	private String address3;
	private String code;
	private String faxNo;
	private String note;
	private String updatedBy;
	private String address1;
	private String address2;
	/**
	 * Dates arrive already as strings; this class holds no date values and does no formatting.
	 */
	private String createdDateString;
	private String updatedDateString;
	/**
	 * The four maps are raw types with no key or value types fixed here. Readers must cast the
	 * entries, and the setters keep the caller's map rather than a copy.
	 */
	private Map tenantMap;
	private Map countryMap;
	private Map cityMap;
	private Map statusMap;
	/**
	 * Two separate raw lists, one named reformatted and one for display. This class fills neither
	 * and keeps whatever references are set.
	 */
	private List reformattedAtmServiceList;
	private List atmServiceDisplay;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess(){
		return this.isSuccess;
	}
	public void setMessage(String message){
		this.message = message;
	}
	public String getMessage(){
		return this.message;
	}
	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}
	public String getCreatedBy(){
		return this.createdBy;
	}
	public void setAtmCode(String atmCode){
		this.atmCode = atmCode;
	}
	public String getAtmCode(){
		return this.atmCode;
	}
	public void setPostcode(String postcode){
		this.postcode = postcode;
	}
	public String getPostcode(){
		return this.postcode;
	}
	public void setPhoneNo(String phoneNo){
		this.phoneNo = phoneNo;
	}
	public String getPhoneNo(){
		return this.phoneNo;
	}
	public void setEmail(String email){
		this.email = email;
	}
	public String getEmail(){
		return this.email;
	}
	public void setAtmName(String atmName){
		this.atmName = atmName;
	}
	public String getAtmName(){
		return this.atmName;
	}
	public void setAddress3(String address3){
		this.address3 = address3;
	}
	public String getAddress3(){
		return this.address3;
	}
	public void setCode(String code){
		this.code = code;
	}
	public String getCode(){
		return this.code;
	}
	public void setFaxNo(String faxNo){
		this.faxNo = faxNo;
	}
	public String getFaxNo(){
		return this.faxNo;
	}
	public void setNote(String note){
		this.note = note;
	}
	public String getNote(){
		return this.note;
	}
	public void setUpdatedBy(String updatedBy){
		this.updatedBy = updatedBy;
	}
	public String getUpdatedBy(){
		return this.updatedBy;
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
	public void setCreatedDateString(String createdDateString){
		this.createdDateString = createdDateString;
	}
	public String getCreatedDateString(){
		return this.createdDateString;
	}
	public void setUpdatedDateString(String updatedDateString){
		this.updatedDateString = updatedDateString;
	}
	public String getUpdatedDateString(){
		return this.updatedDateString;
	}
	public void setTenantMap(Map tenantMap){
		this.tenantMap = tenantMap;
	}
	public Map getTenantMap(){
		return this.tenantMap;
	}
	public void setCountryMap(Map countryMap){
		this.countryMap = countryMap;
	}
	public Map getCountryMap(){
		return this.countryMap;
	}
	public void setCityMap(Map cityMap){
		this.cityMap = cityMap;
	}
	public Map getCityMap(){
		return this.cityMap;
	}
	public void setStatusMap(Map statusMap){
		this.statusMap = statusMap;
	}
	public Map getStatusMap(){
		return this.statusMap;
	}
	public void setReformattedAtmServiceList(List reformattedAtmServiceList){
		this.reformattedAtmServiceList = reformattedAtmServiceList;
	}
	public List getReformattedAtmServiceList(){
		return this.reformattedAtmServiceList;
	}
	public void setAtmServiceDisplay(List atmServiceDisplay){
		this.atmServiceDisplay = atmServiceDisplay;
	}
	public List getAtmServiceDisplay(){
		return this.atmServiceDisplay;
	}

	/**
	 * Lists and maps print with their own toString, so long service lists make this string long,
	 * and unset fields show as 'null' in quotes.
	 */
	public String toString() 
	{
		return "GetDetailATMLocationOutput{" + 
		"structure='" + structure + "'" + 
		", isSuccess='" + isSuccess + "'" + 
		", message='" + message + "'" + 
		", createdBy='" + createdBy + "'" + 
		", atmCode='" + atmCode + "'" + 
		", postcode='" + postcode + "'" + 
		", phoneNo='" + phoneNo + "'" + 
		", email='" + email + "'" + 
		", atmName='" + atmName + "'" + 
		", address3='" + address3 + "'" + 
		", code='" + code + "'" + 
		", faxNo='" + faxNo + "'" + 
		", note='" + note + "'" + 
		", updatedBy='" + updatedBy + "'" + 
		", address1='" + address1 + "'" + 
		", address2='" + address2 + "'" + 
		", createdDateString='" + createdDateString + "'" + 
		", updatedDateString='" + updatedDateString + "'" + 
		", tenantMap='" + tenantMap + "'" + 
		", countryMap='" + countryMap + "'" + 
		", cityMap='" + cityMap + "'" + 
		", statusMap='" + statusMap + "'" + 
		", reformattedAtmServiceList='" + reformattedAtmServiceList + "'" + 
		", atmServiceDisplay='" + atmServiceDisplay + "'" + 
		'}';
	}

}
