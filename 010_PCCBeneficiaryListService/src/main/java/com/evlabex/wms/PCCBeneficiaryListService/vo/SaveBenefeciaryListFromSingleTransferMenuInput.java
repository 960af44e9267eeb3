/*
 * Carries the data for saving a beneficiary from the single transfer menu: bank type, currency,
 * account name and number, resident details, domestic and international bank data, corporate id,
 * alias, user group, tenant, creator and notification settings. All twenty-five fields are
 * Strings. Ten of them carry @Mandatory("BASE"), and the rest carry no marking. The class makes no
 * cross-field checks, so nothing ties bankType to which bank fields are filled.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveBenefeciaryListFromSingleTransferMenuInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * bankType through beneficiaryAccountNo form the first block of fields marked mandatory. The
     * setters accept any text, so a blank string passes through this class unchanged.
     */
    @Mandatory("BASE")
    private String bankType;
    @Mandatory("BASE")
    private String beneficiaryCurrencyCode;
    @Mandatory("BASE")
    private String beneficiaryAccountName;
    @Mandatory("BASE")
    private String beneficiaryAccountNo;
    /**
     * From here down to beneficiaryBankName no field is marked mandatory, so each may stay null.
     */
    private String beneficiaryResidentCountry;
    /**
     * type and beneficiaryType are two independent fields, and this class never compares or copies
     * one into the other.
     */
    private String type;
    private String beneficiaryResidentStatus;
    private String beneficiaryResidentCity;
    /**
     * Domestic and international bank fields sit side by side. Nothing here requires one group to
     * be filled or forbids both.
     */
    private String domesticBankCode;
    private String domesticBankName;
    private String organizationDirectory;
    private String intermediaryBank;
    /**
     * internationalBankCode, beneficiaryBankCountry and internationalBankName are independent
     * Strings. Nothing checks that they describe the same bank or country.
     */
    private String internationalBankCode;
    private String beneficiaryBankCountry;
    private String internationalBankName;
    private String beneficiaryType;
    private String beneficiaryBankName;
    /**
     * corpId through createdBy form the second block of fields marked mandatory. Its place after
     * the optional bank fields has no effect on the marking.
     */
    @Mandatory("BASE")
    private String corpId;
    @Mandatory("BASE")
    private String aliasName;
    @Mandatory("BASE")
    private String userGroupId;
    @Mandatory("BASE")
    private String tenant;
    @Mandatory("BASE")
    private String createdBy;
    /**
     * emailNotif and smsNotif are Strings, not booleans, so any flag text the caller uses is
     * stored as is, and null is possible.
     */
    private String emailNotif;
    private String smsNotif;
    
    /**
     * Setters store the argument exactly, with no trimming or case change, so a value such as "
     * usd " is kept with its spaces.
     */
    public void setStructure(String structure){
       this.structure=structure;
    }
    
    public String getStructure(){
        return structure;
    }
    
    public void setBankType(String bankType){
       this.bankType=bankType;
    }
    
    public String getBankType(){
        return bankType;
    }
    
    public void setBeneficiaryCurrencyCode(String beneficiaryCurrencyCode){
       this.beneficiaryCurrencyCode=beneficiaryCurrencyCode;
    }
    
    public String getBeneficiaryCurrencyCode(){
        return beneficiaryCurrencyCode;
    }
    
    public void setBeneficiaryAccountName(String beneficiaryAccountName){
       this.beneficiaryAccountName=beneficiaryAccountName;
    }
    
    public String getBeneficiaryAccountName(){
        return beneficiaryAccountName;
    }
    
    public void setBeneficiaryAccountNo(String beneficiaryAccountNo){
       this.beneficiaryAccountNo=beneficiaryAccountNo;
    }
    
    public String getBeneficiaryAccountNo(){
        return beneficiaryAccountNo;
    }
    
    public void setBeneficiaryResidentCountry(String beneficiaryResidentCountry){
       this.beneficiaryResidentCountry=beneficiaryResidentCountry;
    }
    
    public String getBeneficiaryResidentCountry(){
        return beneficiaryResidentCountry;
    }
    
    public void setType(String type){
       this.type=type;
    }
    
    public String getType(){
        return type;
    }
    
    public void setBeneficiaryResidentStatus(String beneficiaryResidentStatus){
       this.beneficiaryResidentStatus=beneficiaryResidentStatus;
    }
    
    public String getBeneficiaryResidentStatus(){
        return beneficiaryResidentStatus;
    }
    
    public void setBeneficiaryResidentCity(String beneficiaryResidentCity){
       this.beneficiaryResidentCity=beneficiaryResidentCity;
    }
    
    public String getBeneficiaryResidentCity(){
        return beneficiaryResidentCity;
    }
    
    public void setDomesticBankCode(String domesticBankCode){
       this.domesticBankCode=domesticBankCode;
    }
    
    public String getDomesticBankCode(){
        return domesticBankCode;
    }
    
    public void setDomesticBankName(String domesticBankName){
       this.domesticBankName=domesticBankName;
    }
    
    public String getDomesticBankName(){
        return domesticBankName;
    }
    
    public void setOrganizationDirectory(String organizationDirectory){
       this.organizationDirectory=organizationDirectory;
    }
    
    public String getOrganizationDirectory(){
        return organizationDirectory;
    }
    
    public void setIntermediaryBank(String intermediaryBank){
       this.intermediaryBank=intermediaryBank;
    }
    
    public String getIntermediaryBank(){
        return intermediaryBank;
    }
    
    public void setInternationalBankCode(String internationalBankCode){
       this.internationalBankCode=internationalBankCode;
    }
    
    public String getInternationalBankCode(){
        return internationalBankCode;
    }
    
    public void setBeneficiaryBankCountry(String beneficiaryBankCountry){
       this.beneficiaryBankCountry=beneficiaryBankCountry;
    }
    
    public String getBeneficiaryBankCountry(){
        return beneficiaryBankCountry;
    }
    
    public void setInternationalBankName(String internationalBankName){
       this.internationalBankName=internationalBankName;
    }
    
    public String getInternationalBankName(){
        return internationalBankName;
    }
    
    public void setBeneficiaryType(String beneficiaryType){
       this.beneficiaryType=beneficiaryType;
    }
    
    public String getBeneficiaryType(){
        return beneficiaryType;
    }
    
    public void setBeneficiaryBankName(String beneficiaryBankName){
       this.beneficiaryBankName=beneficiaryBankName;
    }
    
    public String getBeneficiaryBankName(){
        return beneficiaryBankName;
    }
    
    public void setCorpId(String corpId){
       this.corpId=corpId;
    }
    
    public String getCorpId(){
        return corpId;
    }
    
    public void setAliasName(String aliasName){
       this.aliasName=aliasName;
    }
    
    public String getAliasName(){
        return aliasName;
    }
    
    public void setUserGroupId(String userGroupId){
       this.userGroupId=userGroupId;
    }
    
    public String getUserGroupId(){
        return userGroupId;
    }
    
    public void setTenant(String tenant){
       this.tenant=tenant;
    }
    
    public String getTenant(){
        return tenant;
    }
    
    public void setCreatedBy(String createdBy){
       this.createdBy=createdBy;
    }
    
    public String getCreatedBy(){
        return createdBy;
    }
    
    public void setEmailNotif(String emailNotif){
       this.emailNotif=emailNotif;
    }
    
    public String getEmailNotif(){
        return emailNotif;
    }
    
    public void setSmsNotif(String smsNotif){
       this.smsNotif=smsNotif;
    }
    
    public String getSmsNotif(){
        return smsNotif;
    }
    
    /**
     * Lists all twenty-five fields in declaration order, each in single quotes. The account name
     * and number appear in full, and a null shows as 'null'.
     */
    public String toString() { 
        return "SaveBenefeciaryListFromSingleTransferMenuInput{" +
        "structure='" + structure + '\'' +
        ", bankType='" + bankType + '\'' +
        ", beneficiaryCurrencyCode='" + beneficiaryCurrencyCode + '\'' +
        ", beneficiaryAccountName='" + beneficiaryAccountName + '\'' +
        ", beneficiaryAccountNo='" + beneficiaryAccountNo + '\'' +
        ", beneficiaryResidentCountry='" + beneficiaryResidentCountry + '\'' +
        ", type='" + type + '\'' +
        ", beneficiaryResidentStatus='" + beneficiaryResidentStatus + '\'' +
        ", beneficiaryResidentCity='" + beneficiaryResidentCity + '\'' +
        ", domesticBankCode='" + domesticBankCode + '\'' +
        ", domesticBankName='" + domesticBankName + '\'' +
        ", organizationDirectory='" + organizationDirectory + '\'' +
        ", intermediaryBank='" + intermediaryBank + '\'' +
        ", internationalBankCode='" + internationalBankCode + '\'' +
        ", beneficiaryBankCountry='" + beneficiaryBankCountry + '\'' +
        ", internationalBankName='" + internationalBankName + '\'' +
        ", beneficiaryType='" + beneficiaryType + '\'' +
        ", beneficiaryBankName='" + beneficiaryBankName + '\'' +
        ", corpId='" + corpId + '\'' +
        ", aliasName='" + aliasName + '\'' +
        ", userGroupId='" + userGroupId + '\'' +
        ", tenant='" + tenant + '\'' +
        ", createdBy='" + createdBy + '\'' +
        ", emailNotif='" + emailNotif + '\'' +
        ", smsNotif='" + smsNotif + '\'' +
        '}';
    }
}
