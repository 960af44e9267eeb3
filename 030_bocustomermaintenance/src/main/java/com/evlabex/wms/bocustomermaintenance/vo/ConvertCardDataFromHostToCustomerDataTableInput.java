/*
 * Holds the input for converting host card data into a customer data table: a required structure
 * value, customer contact, address and location strings tied to a cif number and name, and a list
 * of ids. Each member is a plain field whose setter stores the argument and whose getter returns
 * it, so callers can fill and read fields in any order with no checks in between. toString lists
 * every field in declaration order for diagnostic output.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertCardDataFromHostToCustomerDataTableInput {
    /**
     * Marked mandatory under the BASE group; this class does not enforce it, so a null passes
     * through setStructure and getStructure unchanged.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * The contact, address and location fields are raw strings with no trimming, length limit or
     * format check here, and each stays null until its setter is called.
     */
    private String address3 ;
    private String mobilePhone1 ;
    private String cifNo ;
    private String address2 ;
    private String address1 ;
    private String cityCode ;
    private String mobilePhone2 ;
    private String postalCode ;
    private String mothersMaidenName ;
    private String phoneNo ;
    private String branchCode ;
    private String email2 ;
    private String email1 ;
    private String cifName ;
    private String faxNo ;
    private String countryCode ;
    private String correspondentEmail ;
    /**
     * Raw List, so the compiler checks no element type and anyone reading the ids must cast each
     * element.
     */
    private List ids;
    private String stateCode ;
    public void setStructure(String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setAddress3(String address3) {
        this.address3 = address3;
    }
    public String getAddress3() {
        return address3;
    }
    public void setMobilePhone1(String mobilePhone1) {
        this.mobilePhone1 = mobilePhone1;
    }
    public String getMobilePhone1() {
        return mobilePhone1;
    }
    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }
    public String getCifNo() {
        return cifNo;
    }
    public void setAddress2(String address2) {
        this.address2 = address2;
    }
    public String getAddress2() {
        return address2;
    }
    public void setAddress1(String address1) {
        this.address1 = address1;
    }
    public String getAddress1() {
        return address1;
    }
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
    public String getCityCode() {
        return cityCode;
    }
    public void setMobilePhone2(String mobilePhone2) {
        this.mobilePhone2 = mobilePhone2;
    }
    public String getMobilePhone2() {
        return mobilePhone2;
    }
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
    public String getPostalCode() {
        return postalCode;
    }
    public void setMothersMaidenName(String mothersMaidenName) {
        this.mothersMaidenName = mothersMaidenName;
    }
    public String getMothersMaidenName() {
        return mothersMaidenName;
    }
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
    public String getPhoneNo() {
        return phoneNo;
    }
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }
    public String getBranchCode() {
        return branchCode;
    }
    public void setEmail2(String email2) {
        this.email2 = email2;
    }
    public String getEmail2() {
        return email2;
    }
    public void setEmail1(String email1) {
        this.email1 = email1;
    }
    public String getEmail1() {
        return email1;
    }
    public void setCifName(String cifName) {
        this.cifName = cifName;
    }
    public String getCifName() {
        return cifName;
    }
    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }
    public String getFaxNo() {
        return faxNo;
    }
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
    public String getCountryCode() {
        return countryCode;
    }
    public void setCorrespondentEmail(String correspondentEmail) {
        this.correspondentEmail = correspondentEmail;
    }
    public String getCorrespondentEmail() {
        return correspondentEmail;
    }
    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getIds, and a null argument is stored as null.
     */
    public void setIds(List ids) {
        this.ids = ids;
    }
    public List getIds() {
        return ids;
    }
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
    public String getStateCode() {
        return stateCode;
    }
    
    @Override
    public String toString() {
        // Each value is wrapped in single quotes and a null field prints as 'null'; ids uses the
        // list's own toString, so a standard List holding A and B appears as ids='[A, B]'.
        return "ConvertCardDataFromHostToCustomerDataTableInput{" +
              	"structure='" + structure + "', " +
			"address3='" + address3 + "', " +
			"mobilePhone1='" + mobilePhone1 + "', " +
			"cifNo='" + cifNo + "', " +
			"address2='" + address2 + "', " +
			"address1='" + address1 + "', " +
			"cityCode='" + cityCode + "', " +
			"mobilePhone2='" + mobilePhone2 + "', " +
			"postalCode='" + postalCode + "', " +
			"mothersMaidenName='" + mothersMaidenName + "', " +
			"phoneNo='" + phoneNo + "', " +
			"branchCode='" + branchCode + "', " +
			"email2='" + email2 + "', " +
			"email1='" + email1 + "', " +
			"cifName='" + cifName + "', " +
			"faxNo='" + faxNo + "', " +
			"countryCode='" + countryCode + "', " +
			"correspondentEmail='" + correspondentEmail + "', " +
			"ids='" + ids + "', " +
			"stateCode='" + stateCode + "'}";
    }
}
