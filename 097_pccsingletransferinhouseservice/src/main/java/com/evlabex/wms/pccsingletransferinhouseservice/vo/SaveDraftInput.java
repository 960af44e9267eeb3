/*
 * Holds the request values for saving a draft as a flat bag of private, nullable fields, each
 * reached through a plain setter and getter, plus a toString that lists every field. No method
 * here computes, converts or checks anything: setters store the argument as given and getters hand
 * it back. Parsing the Long dates and the text exchange rate, pairing amounts with currencies and
 * acting on the @Mandatory marker are all left to whatever code reads the object. Every field is a
 * reference type and no constructor is declared, so a new instance starts with all fields null and
 * there is no required call order.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class SaveDraftInput {

    @Mandatory("BASE")
    private String structure;
    private String instructionMode;
    private String serviceCode;
    /**
     * This is the first of the ud-prefixed fields; the rest are scattered further down, and
     * toString prints them in the same scattered order.
     */
    private String udTradingProduct;
    private String udSubjectName;
    private String beneficiaryCategory;
    private String identicalStatus;
    /**
     * Dates are held as boxed Long values rather than a date type; this class fixes no unit or
     * time zone, and null (never set) stays distinct from 0.
     */
    private Long instructionDate;
    /**
     * A boxed Boolean has three states: true, false, and null when unset; unboxing it into a
     * primitive boolean throws NullPointerException while it is null.
     */
    private Boolean beneficiarySaveToFlag;
    private String udDocumentNo;
    private String lhbuDocumentType;
    private String trxRelationship;
    /**
     * The issued and expiry dates are independent fields, and nothing here requires the issue date
     * to come before the expiry date.
     */
    private Long udIssuedDate;
    private Long udExpiryDate;
    private String udDocumentCategory;
    private String customerReferenceNo;
    private String beneficiaryAccountNo;
    private String udRemarks;
    private String trxPurpose;
    private String udDocumentUpload;
    private String remark;
    private String paymentDetail;
    private String menuCode;
    private String createdBy;
    private String sourceAccountNo;
    private String lhbuPurposeCode;
    /**
     * trxCurrency and trxAmount are separate fields with no link kept between them, so setting one
     * leaves the other as it was.
     */
    private String trxCurrency;
    /**
     * Integer, so null marks an unset interval; as with the other numeric fields, zero and
     * negative values are stored without complaint.
     */
    private Integer insRecurringInterval;
    private String beneficiaryResidentCountry;
    private String instructionAt;
    /**
     * BigDecimal keeps the scale it was given, so 1500.00 and 1500 are stored and printed
     * differently; equals treats them as unequal, while compareTo returns 0.
     */
    private BigDecimal trxAmount;
    private String insRecurringType;
    private String treasuryReferenceNo;
    private String insNonWorkingDay;
    private String beneficiaryAliasName;
    private String emailNotif;
    private String beneficiaryAccountName;
    private String beneficiaryResidentStatus;
    /**
     * udLimitAmount and udLimitCurrency form another amount and currency pair, and nothing
     * compares this limit with trxAmount.
     */
    private BigDecimal udLimitAmount;
    private String udLimitCurrency;
    private String smsNotif;
    private String corpId;
    /**
     * Unlike the two amounts, the exchange rate is text, so any arithmetic needs parsing by the
     * reader, and its format is not checked when it is set.
     */
    private String exchangeRate;
    private String paymentDetailType;

    /**
     * The fields after each blank line are handled exactly like those above: private, nullable,
     * one accessor pair each, and printed by toString in declaration order.
     */
    private String lhbuDocumentTypeDescription;
    private Long insExpiredDate;
    private String udFileName;
    /**
     * notifFlag is a Boolean, while emailNotif and smsNotif are Strings; nothing keeps the three
     * consistent with each other.
     */
    private Boolean notifFlag;

    /**
     * The recurring end date is declared before the start date, and no check makes the start come
     * first or either fall before insExpiredDate.
     */
    private Long insRecurringEndDate;
    private Long insRecurringStartDate;
    private String udSubjectCountry;
    private String beneficiaryType;
    private String domesticBank;
    private String transferType;
    /**
     * Address fields are declared in the order 1, 3, 2, and toString follows that order, so
     * beneficiaryAddress3 is printed before beneficiaryAddress2.
     */
    private String beneficiaryAddress1;
    private String beneficiaryAddress3;
    private String beneficiaryAddress2;
    private String internationalBank;
    private String intermediaryBank;
    private String fullAmountCharge;
    private String remitterCurrency;
    private String internationalBankCountry;
    private String underlyingType;
    private String nationalOrgDirectory;

    /**
     * This setter and every setter below store the reference as passed, with no trimming, null
     * check or copy; String, Long, Boolean, Integer and BigDecimal are immutable, so nothing the
     * caller does afterwards can change what is stored.
     */
    public void setStructure(String structure){
        this.structure = structure;
    }
    /**
     * This getter and every getter below return the field itself, which is null when the matching
     * setter was never called or was passed null.
     */
    public String getStructure(){
        return  this.structure;
    }
    public void setInstructionMode(String instructionMode){
        this.instructionMode = instructionMode;
    }
    public String getInstructionMode(){
        return  this.instructionMode;
    }
    public void setServiceCode(String serviceCode){
        this.serviceCode = serviceCode;
    }
    public String getServiceCode(){
        return  this.serviceCode;
    }
    public void setUdTradingProduct(String udTradingProduct){
        this.udTradingProduct = udTradingProduct;
    }
    public String getUdTradingProduct(){
        return  this.udTradingProduct;
    }
    public void setUdSubjectName(String udSubjectName){
        this.udSubjectName = udSubjectName;
    }
    public String getUdSubjectName(){
        return  this.udSubjectName;
    }
    public void setBeneficiaryCategory(String beneficiaryCategory){
        this.beneficiaryCategory = beneficiaryCategory;
    }
    public String getBeneficiaryCategory(){
        return  this.beneficiaryCategory;
    }
    public void setIdenticalStatus(String identicalStatus){
        this.identicalStatus = identicalStatus;
    }
    public String getIdenticalStatus(){
        return  this.identicalStatus;
    }
    /**
     * A primitive long argument is autoboxed here; passing null sets the date back to unset.
     */
    public void setInstructionDate(Long instructionDate){
        this.instructionDate = instructionDate;
    }
    public Long getInstructionDate(){
        return  this.instructionDate;
    }
    /**
     * Accepts null as well as true and false, so a caller can set the flag back to unset.
     */
    public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag){
        this.beneficiarySaveToFlag = beneficiarySaveToFlag;
    }
    public Boolean getBeneficiarySaveToFlag(){
        return  this.beneficiarySaveToFlag;
    }
    public void setUdDocumentNo(String udDocumentNo){
        this.udDocumentNo = udDocumentNo;
    }
    public String getUdDocumentNo(){
        return  this.udDocumentNo;
    }
    public void setLhbuDocumentType(String lhbuDocumentType){
        this.lhbuDocumentType = lhbuDocumentType;
    }
    public String getLhbuDocumentType(){
        return  this.lhbuDocumentType;
    }
    public void setTrxRelationship(String trxRelationship){
        this.trxRelationship = trxRelationship;
    }
    public String getTrxRelationship(){
        return  this.trxRelationship;
    }
    public void setUdIssuedDate(Long udIssuedDate){
        this.udIssuedDate = udIssuedDate;
    }
    public Long getUdIssuedDate(){
        return  this.udIssuedDate;
    }
    public void setUdExpiryDate(Long udExpiryDate){
        this.udExpiryDate = udExpiryDate;
    }
    public Long getUdExpiryDate(){
        return  this.udExpiryDate;
    }
    public void setUdDocumentCategory(String udDocumentCategory){
        this.udDocumentCategory = udDocumentCategory;
    }
    public String getUdDocumentCategory(){
        return  this.udDocumentCategory;
    }
    public void setCustomerReferenceNo(String customerReferenceNo){
        this.customerReferenceNo = customerReferenceNo;
    }
    public String getCustomerReferenceNo(){
        return  this.customerReferenceNo;
    }
    public void setBeneficiaryAccountNo(String beneficiaryAccountNo){
        this.beneficiaryAccountNo = beneficiaryAccountNo;
    }
    public String getBeneficiaryAccountNo(){
        return  this.beneficiaryAccountNo;
    }
    public void setUdRemarks(String udRemarks){
        this.udRemarks = udRemarks;
    }
    public String getUdRemarks(){
        return  this.udRemarks;
    }
    public void setTrxPurpose(String trxPurpose){
        this.trxPurpose = trxPurpose;
    }
    public String getTrxPurpose(){
        return  this.trxPurpose;
    }
    public void setUdDocumentUpload(String udDocumentUpload){
        this.udDocumentUpload = udDocumentUpload;
    }
    public String getUdDocumentUpload(){
        return  this.udDocumentUpload;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return  this.remark;
    }
    public void setPaymentDetail(String paymentDetail){
        this.paymentDetail = paymentDetail;
    }
    public String getPaymentDetail(){
        return  this.paymentDetail;
    }
    public void setMenuCode(String menuCode){
        this.menuCode = menuCode;
    }
    public String getMenuCode(){
        return  this.menuCode;
    }
    public void setCreatedBy(String createdBy){
        this.createdBy = createdBy;
    }
    public String getCreatedBy(){
        return  this.createdBy;
    }
    public void setSourceAccountNo(String sourceAccountNo){
        this.sourceAccountNo = sourceAccountNo;
    }
    public String getSourceAccountNo(){
        return  this.sourceAccountNo;
    }
    public void setLhbuPurposeCode(String lhbuPurposeCode){
        this.lhbuPurposeCode = lhbuPurposeCode;
    }
    public String getLhbuPurposeCode(){
        return  this.lhbuPurposeCode;
    }
    public void setTrxCurrency(String trxCurrency){
        this.trxCurrency = trxCurrency;
    }
    public String getTrxCurrency(){
        return  this.trxCurrency;
    }
    public void setInsRecurringInterval(Integer insRecurringInterval){
        this.insRecurringInterval = insRecurringInterval;
    }
    /**
     * Returns Integer, so assigning the result to an int while the interval is unset throws
     * NullPointerException.
     */
    public Integer getInsRecurringInterval(){
        return  this.insRecurringInterval;
    }
    public void setBeneficiaryResidentCountry(String beneficiaryResidentCountry){
        this.beneficiaryResidentCountry = beneficiaryResidentCountry;
    }
    public String getBeneficiaryResidentCountry(){
        return  this.beneficiaryResidentCountry;
    }
    public void setInstructionAt(String instructionAt){
        this.instructionAt = instructionAt;
    }
    public String getInstructionAt(){
        return  this.instructionAt;
    }
    /**
     * Negative, zero and null amounts are all accepted; the scale of the argument is kept, so
     * after setTrxAmount(new BigDecimal("10.50")) the getter and toString give 10.50, not 10.5.
     */
    public void setTrxAmount(BigDecimal trxAmount){
        this.trxAmount = trxAmount;
    }
    /**
     * Returns the stored BigDecimal itself; arithmetic on it produces new objects and leaves this
     * field unchanged.
     */
    public BigDecimal getTrxAmount(){
        return  this.trxAmount;
    }
    public void setInsRecurringType(String insRecurringType){
        this.insRecurringType = insRecurringType;
    }
    public String getInsRecurringType(){
        return  this.insRecurringType;
    }
    public void setTreasuryReferenceNo(String treasuryReferenceNo){
        this.treasuryReferenceNo = treasuryReferenceNo;
    }
    public String getTreasuryReferenceNo(){
        return  this.treasuryReferenceNo;
    }
    public void setInsNonWorkingDay(String insNonWorkingDay){
        this.insNonWorkingDay = insNonWorkingDay;
    }
    public String getInsNonWorkingDay(){
        return  this.insNonWorkingDay;
    }
    public void setBeneficiaryAliasName(String beneficiaryAliasName){
        this.beneficiaryAliasName = beneficiaryAliasName;
    }
    public String getBeneficiaryAliasName(){
        return  this.beneficiaryAliasName;
    }
    public void setEmailNotif(String emailNotif){
        this.emailNotif = emailNotif;
    }
    public String getEmailNotif(){
        return  this.emailNotif;
    }
    public void setBeneficiaryAccountName(String beneficiaryAccountName){
        this.beneficiaryAccountName = beneficiaryAccountName;
    }
    public String getBeneficiaryAccountName(){
        return  this.beneficiaryAccountName;
    }
    public void setBeneficiaryResidentStatus(String beneficiaryResidentStatus){
        this.beneficiaryResidentStatus = beneficiaryResidentStatus;
    }
    public String getBeneficiaryResidentStatus(){
        return  this.beneficiaryResidentStatus;
    }
    /**
     * The limit is stored independently of trxAmount, so a limit lower than the transaction amount
     * is accepted here.
     */
    public void setUdLimitAmount(BigDecimal udLimitAmount){
        this.udLimitAmount = udLimitAmount;
    }
    public BigDecimal getUdLimitAmount(){
        return  this.udLimitAmount;
    }
    public void setUdLimitCurrency(String udLimitCurrency){
        this.udLimitCurrency = udLimitCurrency;
    }
    public String getUdLimitCurrency(){
        return  this.udLimitCurrency;
    }
    public void setSmsNotif(String smsNotif){
        this.smsNotif = smsNotif;
    }
    public String getSmsNotif(){
        return  this.smsNotif;
    }
    public void setCorpId(String corpId){
        this.corpId = corpId;
    }
    public String getCorpId(){
        return  this.corpId;
    }
    /**
     * Any text is accepted, including values that would not parse as a number.
     */
    public void setExchangeRate(String exchangeRate){
        this.exchangeRate = exchangeRate;
    }
    public String getExchangeRate(){
        return  this.exchangeRate;
    }
    public void setPaymentDetailType(String paymentDetailType){
        this.paymentDetailType = paymentDetailType;
    }
    public String getPaymentDetailType(){
        return  this.paymentDetailType;
    }
    /**
     * The description is stored apart from lhbuDocumentType, with nothing keeping the two matched.
     */
    public void setLhbuDocumentTypeDescription(String lhbuDocumentTypeDescription){
        this.lhbuDocumentTypeDescription = lhbuDocumentTypeDescription;
    }
    public String getLhbuDocumentTypeDescription(){
        return  this.lhbuDocumentTypeDescription;
    }
    public void setInsExpiredDate(Long insExpiredDate){
        this.insExpiredDate = insExpiredDate;
    }
    public Long getInsExpiredDate(){
        return  this.insExpiredDate;
    }
    public void setUdFileName(String udFileName){
        this.udFileName = udFileName;
    }
    public String getUdFileName(){
        return  this.udFileName;
    }
    public void setNotifFlag(Boolean notifFlag){
        this.notifFlag = notifFlag;
    }
    public Boolean getNotifFlag(){
        return  this.notifFlag;
    }
    /**
     * Setting the end date does not look at the start date; the two can be set in either order, or
     * one can be left null.
     */
    public void setInsRecurringEndDate(Long insRecurringEndDate){
        this.insRecurringEndDate = insRecurringEndDate;
    }
    public Long getInsRecurringEndDate(){
        return  this.insRecurringEndDate;
    }
    public void setInsRecurringStartDate(Long insRecurringStartDate){
        this.insRecurringStartDate = insRecurringStartDate;
    }
    public Long getInsRecurringStartDate(){
        return  this.insRecurringStartDate;
    }
    public void setUdSubjectCountry(String udSubjectCountry){
        this.udSubjectCountry = udSubjectCountry;
    }
    public String getUdSubjectCountry(){
        return  this.udSubjectCountry;
    }
    public void setBeneficiaryType(String beneficiaryType){
        this.beneficiaryType = beneficiaryType;
    }
    public String getBeneficiaryType(){
        return  this.beneficiaryType;
    }
    public void setDomesticBank(String domesticBank){
        this.domesticBank = domesticBank;
    }
    public String getDomesticBank(){
        return  this.domesticBank;
    }
    /**
     * Setting the transfer type neither clears nor fills any bank fields; domesticBank,
     * internationalBank and intermediaryBank keep whatever they held.
     */
    public void setTransferType(String transferType){
        this.transferType = transferType;
    }
    public String getTransferType(){
        return  this.transferType;
    }
    public void setBeneficiaryAddress1(String beneficiaryAddress1){
        this.beneficiaryAddress1 = beneficiaryAddress1;
    }
    public String getBeneficiaryAddress1(){
        return  this.beneficiaryAddress1;
    }
    public void setBeneficiaryAddress3(String beneficiaryAddress3){
        this.beneficiaryAddress3 = beneficiaryAddress3;
    }
    public String getBeneficiaryAddress3(){
        return  this.beneficiaryAddress3;
    }
    public void setBeneficiaryAddress2(String beneficiaryAddress2){
        this.beneficiaryAddress2 = beneficiaryAddress2;
    }
    public String getBeneficiaryAddress2(){
        return  this.beneficiaryAddress2;
    }
    public void setInternationalBank(String internationalBank){
        this.internationalBank = internationalBank;
    }
    public String getInternationalBank(){
        return  this.internationalBank;
    }
    public void setIntermediaryBank(String intermediaryBank){
        this.intermediaryBank = intermediaryBank;
    }
    public String getIntermediaryBank(){
        return  this.intermediaryBank;
    }
    public void setFullAmountCharge(String fullAmountCharge){
        this.fullAmountCharge = fullAmountCharge;
    }
    public String getFullAmountCharge(){
        return  this.fullAmountCharge;
    }
    public void setRemitterCurrency(String remitterCurrency){
        this.remitterCurrency = remitterCurrency;
    }
    public String getRemitterCurrency(){
        return  this.remitterCurrency;
    }
    public void setInternationalBankCountry(String internationalBankCountry){
        this.internationalBankCountry = internationalBankCountry;
    }
    public String getInternationalBankCountry(){
        return  this.internationalBankCountry;
    }
    public void setUnderlyingType(String underlyingType){
        this.underlyingType = underlyingType;
    }
    public String getUnderlyingType(){
        return  this.underlyingType;
    }
    /**
     * This is the last accessor pair; a new field needs its own pair and an entry added by hand to
     * toString, since toString is not generated from the field list.
     */
    public void setNationalOrgDirectory(String nationalOrgDirectory){
        this.nationalOrgDirectory = nationalOrgDirectory;
    }
    public String getNationalOrgDirectory(){
        return  this.nationalOrgDirectory;
    }

    /**
     * Lists every field in declaration order as name='value', wrapping even Long, Boolean, Integer
     * and BigDecimal values in single quotes; values are inserted without escaping, so a quote or
     * comma inside a String appears literally.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset field and a
        // String holding the word null both print as 'null'; for example, with only structure set
        // to X and trxAmount set to 1500.00, the output starts SaveDraftInput{structure='X',
        // instructionMode='null' and later contains trxAmount='1500.00'.
        return "SaveDraftInput{" +
                "structure='" + structure + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", udTradingProduct='" + udTradingProduct + '\'' +
                ", udSubjectName='" + udSubjectName + '\'' +
                ", beneficiaryCategory='" + beneficiaryCategory + '\'' +
                ", identicalStatus='" + identicalStatus + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", beneficiarySaveToFlag='" + beneficiarySaveToFlag + '\'' +
                ", udDocumentNo='" + udDocumentNo + '\'' +
                ", lhbuDocumentType='" + lhbuDocumentType + '\'' +
                ", trxRelationship='" + trxRelationship + '\'' +
                ", udIssuedDate='" + udIssuedDate + '\'' +
                ", udExpiryDate='" + udExpiryDate + '\'' +
                ", udDocumentCategory='" + udDocumentCategory + '\'' +
                ", customerReferenceNo='" + customerReferenceNo + '\'' +
                ", beneficiaryAccountNo='" + beneficiaryAccountNo + '\'' +
                ", udRemarks='" + udRemarks + '\'' +
                ", trxPurpose='" + trxPurpose + '\'' +
                ", udDocumentUpload='" + udDocumentUpload + '\'' +
                ", remark='" + remark + '\'' +
                ", paymentDetail='" + paymentDetail + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", lhbuPurposeCode='" + lhbuPurposeCode + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", insRecurringInterval='" + insRecurringInterval + '\'' +
                ", beneficiaryResidentCountry='" + beneficiaryResidentCountry + '\'' +
                ", instructionAt='" + instructionAt + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", insRecurringType='" + insRecurringType + '\'' +
                ", treasuryReferenceNo='" + treasuryReferenceNo + '\'' +
                ", insNonWorkingDay='" + insNonWorkingDay + '\'' +
                ", beneficiaryAliasName='" + beneficiaryAliasName + '\'' +
                ", emailNotif='" + emailNotif + '\'' +
                ", beneficiaryAccountName='" + beneficiaryAccountName + '\'' +
                ", beneficiaryResidentStatus='" + beneficiaryResidentStatus + '\'' +
                ", udLimitAmount='" + udLimitAmount + '\'' +
                ", udLimitCurrency='" + udLimitCurrency + '\'' +
                ", smsNotif='" + smsNotif + '\'' +
                ", corpId='" + corpId + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                ", paymentDetailType='" + paymentDetailType + '\'' +
                ", lhbuDocumentTypeDescription='" + lhbuDocumentTypeDescription + '\'' +
                ", insExpiredDate='" + insExpiredDate + '\'' +
                ", udFileName='" + udFileName + '\'' +
                ", notifFlag='" + notifFlag + '\'' +
                ", insRecurringEndDate='" + insRecurringEndDate + '\'' +
                ", insRecurringStartDate='" + insRecurringStartDate + '\'' +
                ", udSubjectCountry='" + udSubjectCountry + '\'' +
                ", beneficiaryType='" + beneficiaryType + '\'' +
                ", domesticBank='" + domesticBank + '\'' +
                ", transferType='" + transferType + '\'' +
                ", beneficiaryAddress1='" + beneficiaryAddress1 + '\'' +
                ", beneficiaryAddress3='" + beneficiaryAddress3 + '\'' +
                ", beneficiaryAddress2='" + beneficiaryAddress2 + '\'' +
                ", internationalBank='" + internationalBank + '\'' +
                ", intermediaryBank='" + intermediaryBank + '\'' +
                ", fullAmountCharge='" + fullAmountCharge + '\'' +
                ", remitterCurrency='" + remitterCurrency + '\'' +
                ", internationalBankCountry='" + internationalBankCountry + '\'' +
                ", underlyingType='" + underlyingType + '\'' +
                ", nationalOrgDirectory='" + nationalOrgDirectory + '\'' +
                '}';
    }
}
