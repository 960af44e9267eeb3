/*
 * Request for updating a branch, with twenty-two fields covering identity, location, contact
 * details, type, parent, tenant and options. Each setter assigns its argument directly, so a field
 * never set stays null and nothing is checked or copied. toString prints every field in
 * declaration order, contact values included, so one log line carries the whole request.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class UpdateBranchInput {

    @Mandatory("BASE")
    private String structure;
    private String branchCode;
    /**
     * BigDecimal keeps the exact decimal digits given, with no rounding and no range limit applied
     * here.
     */
    private BigDecimal longitude;
    private String email;
    private String status;
    private String description;
    /**
     * The underscore name is matched by setUpdated_by and getUpdated_by. Renaming the field means
     * renaming both accessors and the toString label.
     */
    private String updated_by;
    private BigDecimal latitude;
    private String branchLevelCode;
    private String branchName;
    private String branchType;
    private String branchParent;
    /**
     * This is a single String, while SearchBranchInput holds tenantCode as a List.
     */
    private String tenantCode;
    /**
     * A boxed Boolean has three states, true, false and null. Unboxing null into a boolean throws
     * NullPointerException.
     */
    private Boolean chequePrinting;
    /**
     * A nullable Integer with no lower or upper bound checked, so 0 and negative values are stored
     * as given.
     */
    private Integer pickupDays;
    private String phoneNo;
    private String cityName;
    private String faxNo;
    private String address1;
    private String branchPackage;
    private String postcode;
    private String district;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure()
    {
        return this.structure;
    }

    public void setBranchCode(String branchCode){
        this.branchCode = branchCode;
    }
    public String getBranchCode()
    {
        return this.branchCode;
    }

    /**
     * The value is stored as passed. Any numeric range check must happen elsewhere.
     */
    public void setLongitude(BigDecimal longitude){
        this.longitude = longitude;
    }
    public BigDecimal getLongitude()
    {
        return this.longitude;
    }

    public void setEmail(String email){
        this.email = email;
    }
    public String getEmail()
    {
        return this.email;
    }

    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus()
    {
        return this.status;
    }

    public void setDescription(String description){
        this.description = description;
    }
    public String getDescription()
    {
        return this.description;
    }

    public void setUpdated_by(String updated_by){
        this.updated_by = updated_by;
    }
    public String getUpdated_by()
    {
        return this.updated_by;
    }

    /**
     * Same handling as longitude: the exact BigDecimal reference is kept, or null.
     */
    public void setLatitude(BigDecimal latitude){
        this.latitude = latitude;
    }
    public BigDecimal getLatitude()
    {
        return this.latitude;
    }

    public void setBranchLevelCode(String branchLevelCode){
        this.branchLevelCode = branchLevelCode;
    }
    public String getBranchLevelCode()
    {
        return this.branchLevelCode;
    }

    public void setBranchName(String branchName){
        this.branchName = branchName;
    }
    public String getBranchName()
    {
        return this.branchName;
    }

    public void setBranchType(String branchType){
        this.branchType = branchType;
    }
    public String getBranchType()
    {
        return this.branchType;
    }

    public void setBranchParent(String branchParent){
        this.branchParent = branchParent;
    }
    public String getBranchParent()
    {
        return this.branchParent;
    }

    public void setTenantCode(String tenantCode){
        this.tenantCode = tenantCode;
    }
    public String getTenantCode()
    {
        return this.tenantCode;
    }

    /**
     * The value is kept as the caller's Boolean, null included.
     */
    public void setChequePrinting(Boolean chequePrinting){
        this.chequePrinting = chequePrinting;
    }
    public Boolean getChequePrinting()
    {
        return this.chequePrinting;
    }

    /**
     * The value is stored unchanged, even when it is null or negative.
     */
    public void setPickupDays(Integer pickupDays){
        this.pickupDays = pickupDays;
    }
    public Integer getPickupDays()
    {
        return this.pickupDays;
    }

    /**
     * The compact one-line accessors from here on work the same as the multi-line ones: a direct
     * assignment and a direct return.
     */
    public void setPhoneNo(String phoneNo) {this.phoneNo = phoneNo;}

    /**
     * @return the phoneNo
     */
    public String getPhoneNo() {return phoneNo;}

    public void setCityName(String cityName) {this.cityName = cityName;}

    /**
     * @return the cityName
     */
    public String getCityName() {return cityName;}

    public void setFaxNo(String faxNo) {this.faxNo = faxNo;}

    /**
     * @return the faxNo
     */
    public String getFaxNo() {return faxNo;}

    public void setAddress1(String address1) { this.address1 = address1; }

    /**
     * @return the address1
     */
    public String getAddress1() { return address1; }

    public void setBranchPackage(String branchPackage) { this.branchPackage = branchPackage; }

    /**
     * @return the branchPackage
     */
    public String getBranchPackage() { return branchPackage; }

    public void setPostcode(String postcode) { this.postcode = postcode; }

    /**
     * @return the postcode
     */
    public String getPostcode() { return postcode; }

    public void setDistrict(String district) { this.district = district; }

    /**
     * @return the district
     */
    public String getDistrict() { return district; }


    @Override
    public String toString() {
        // BigDecimal values print through BigDecimal.toString, which can use exponent notation for
        // very small or very large scales. A boxed null prints as 'null'.
        return "UpdateBranchInput{" +
                "structure='" + structure +
                "', branchCode='" + branchCode +
                "', longitude='" + longitude +
                "', email='" + email +
                "', status='" + status +
                "', description='" + description +
                "', updated_by='" + updated_by +
                "', latitude='" + latitude +
                "', branchLevelCode='" + branchLevelCode +
                "', branchName='" + branchName +
                "', branchType='" + branchType +
                "', branchParent='" + branchParent +
                "', tenantCode='" + tenantCode +
                "', chequePrinting='" + chequePrinting +
                "', pickupDays='" + pickupDays +
                "', phoneNo='" + phoneNo +
                "', cityName='" + cityName +
                "', faxNo='" + faxNo +
                "', address1='" + address1 +
                "', branchPackage='" + branchPackage +
                "', postcode='" + postcode +
                "', district='" + district + "'}";
    }
}
