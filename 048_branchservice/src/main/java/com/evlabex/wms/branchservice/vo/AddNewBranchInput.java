/*
 * Carries the data for a new branch request as a plain value object: a structure string, code and
 * name fields, contact and address strings, coordinates, two option fields and a list of tenant
 * codes. Each field has a setter and getter that store and return it as given, with no validation
 * or conversion, and toString prints every field. All fields use wrapper or reference types, so
 * numeric and boolean values can be null when unset.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

@VO
public class AddNewBranchInput {

    @Mandatory(value="BASE")
    private String structure;
    private String branchLevelCode;
    /**
     * A Boolean wrapper, so it has three states, true, false or null; unboxing it while null
     * throws NullPointerException.
     */
    private Boolean chequePrinting;
    /**
     * An Integer wrapper with no range check here, so null, zero and negative values all pass
     * through unchanged.
     */
    private Integer pickupDays;
    /**
     * Kept as BigDecimal with whatever scale the caller gave, and set independently of latitude,
     * so either can be present without the other.
     */
    private BigDecimal longitude;
    private String phoneNo;
    private String email;
    private String cityName;
    private String branchName;
    private String branchType;
    private String branchCode;
    private String faxNo;
    private String description;
    private String branchParent;
    private BigDecimal latitude;
    private String address1;
    private String createdBy;
    private String branchPackage;
    private String postcode;
    private String district;
    /**
     * A raw List, so element types are not checked at compile time; the DAO declares a separate
     * save step for branch tenants next to the branch save.
     */
    private List tenantCODE;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBranchLevelCode(String branchLevelCode) {
        this.branchLevelCode = branchLevelCode;
    }

    public String getBranchLevelCode() {
        return branchLevelCode;
    }

    public void setChequePrinting(Boolean chequePrinting) {
        this.chequePrinting = chequePrinting;
    }

    public Boolean getChequePrinting() {
        return chequePrinting;
    }

    public void setPickupDays(Integer pickupDays) {
        this.pickupDays = pickupDays;
    }

    public Integer getPickupDays() {
        return pickupDays;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    public String getBranchType() {
        return branchType;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setBranchParent(String branchParent) {
        this.branchParent = branchParent;
    }

    public String getBranchParent() {
        return branchParent;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress1() {
        return address1;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setBranchPackage(String branchPackage) {
        this.branchPackage = branchPackage;
    }

    public String getBranchPackage() {
        return branchPackage;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to that list show here
     * and getTenantCODE returns the same object.
     */
    public void setTenantCODE(List tenantCODE) {
        this.tenantCODE = tenantCODE;
    }

    public List getTenantCODE() {
        return tenantCODE;
    }

    /**
     * Every value is quoted through string concatenation, so an unset field prints as 'null' and a
     * Boolean as 'true' or 'false'; a list holding "A" and "B" prints as tenantCODE='[A, B]'.
     */
    public String toString() {
        return "AddNewBranchInput{structure='" + structure +
                "', branchLevelCode='" + branchLevelCode +
                "', chequePrinting='" + chequePrinting +
                "', pickupDays='" + pickupDays +
                "', longitude='" + longitude +
                "', phoneNo='" + phoneNo +
                "', email='" + email +
                "', cityName='" + cityName +
                "', branchName='" + branchName +
                "', branchType='" + branchType +
                "', branchCode='" + branchCode +
                "', faxNo='" + faxNo +
                "', description='" + description +
                "', branchParent='" + branchParent +
                "', latitude='" + latitude +
                "', address1='" + address1 +
                "', createdBy='" + createdBy +
                "', branchPackage='" + branchPackage +
                "', postcode='" + postcode +
                "', district='" + district +
                "', tenantCODE='" + tenantCODE + "'}";
    }
}
