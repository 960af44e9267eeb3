/*
 * Collects the values of one save-draft request as a mutable bean. Every field starts as null,
 * each public setter stores its argument unchanged and each getter returns the stored reference,
 * so a field that was never set reads back as null. No method here validates formats, ranges or
 * links between fields, such as a start date before an end date or a currency paired with its
 * amount; any such checking happens wherever the bean is read. Only structure is marked mandatory,
 * and toString prints every field in declaration order.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * Marked as a framework VO. No constructor is declared, so Java supplies the public no-argument
 * one. An instance therefore always starts empty and is filled through setters, in any order,
 * since no setter reads another field.
 */
@VO
public class SaveDraftInput {

    @Mandatory(value = "BASE")
    private String structure = null;

    /**
     * Everything below is optional as far as annotations go. The explicit = null initialisers
     * match the Java default for reference fields and change nothing, but they show that unset is
     * modelled as null, never as a placeholder value.
     */
    private String instructionMode = null;
    private String serviceCode = null;
    private String udTradingProduct = null;
    private String udSubjectName = null;
    private String beneficiaryCategory = null;
    private String identicalStatus = null;
    /**
     * instructionDate and the other date fields (udIssuedDate, udExpiryDate, insExpiredDate,
     * insRecurringStartDate, insRecurringEndDate) are Long numbers rather than date objects. No
     * unit or time zone is fixed here, and null stays distinct from 0.
     */
    private Long instructionDate = null;
    /**
     * A Boolean wrapper gives the flag three states: true, false, and null when never set.
     * Auto-unboxing a null value into a boolean throws NullPointerException.
     */
    private Boolean beneficiarySaveToFlag = null;
    private String udDocumentNo = null;
    private String lhbuDocumentType = null;
    private String trxRelationship = null;
    private Long udIssuedDate = null;
    private Long udExpiryDate = null;
    private String udDocumentCategory = null;
    private String customerReferenceNo = null;
    private String beneficiaryAccountNo = null;
    private String udRemarks = null;
    private String trxPurpose = null;
    /**
     * udDocumentUpload and udFileName are both plain Strings, stored as received whatever their
     * length.
     */
    private String udDocumentUpload = null;
    private String remark = null;
    /**
     * paymentDetail and paymentDetailType are independent Strings; no code here ties the type to
     * the detail's content.
     */
    private String paymentDetail = null;
    private String menuCode = null;
    private String createdBy = null;
    private String sourceAccountNo = null;
    private String lhbuPurposeCode = null;
    /**
     * trxCurrency, like udLimitCurrency and remitterCurrency below, is free text. No code here
     * checks it against a currency list or against the amount it belongs with.
     */
    private String trxCurrency = null;
    /**
     * As an Integer wrapper, null means no interval was given, which differs from 0. There is no
     * sign or range check, so -1 is stored as is.
     */
    private Integer insRecurringInterval = null;
    private String beneficiaryResidentCountry = null;
    private String instructionAt = null;
    /**
     * BigDecimal keeps the amount as an exact decimal with the scale the caller used.
     * BigDecimal.equals counts scale, so 100.0 and 100.00 are not equal, though compareTo returns
     * 0 for them.
     */
    private BigDecimal trxAmount = null;
    private String insRecurringType = null;
    private String treasuryReferenceNo = null;
    private String insNonWorkingDay = null;
    private String beneficiaryAliasName = null;
    private String emailNotif = null;
    private String beneficiaryAccountName = null;
    private String beneficiaryResidentStatus = null;
    /**
     * udLimitAmount and udLimitCurrency are separate fields with no link in code. Setting one
     * leaves the other null until its own setter runs.
     */
    private BigDecimal udLimitAmount = null;
    private String udLimitCurrency = null;
    private String smsNotif = null;
    private String corpId = null;
    /**
     * exchangeRate is a String, unlike the BigDecimal amounts, so it is stored exactly as received
     * and this class does no parsing or arithmetic on it.
     */
    private String exchangeRate = null;
    private String paymentDetailType = null;
    private String lhbuDocumentTypeDescription = null;
    private Long insExpiredDate = null;
    private String udFileName = null;
    /**
     * The same three-state Boolean rule as beneficiarySaveToFlag applies to notifFlag.
     */
    private Boolean notifFlag = null;
    /**
     * The recurring end date is declared before the start date. Declaration order matters only to
     * toString, and nothing checks that the start is not after the end.
     */
    private Long insRecurringEndDate = null;
    private Long insRecurringStartDate = null;
    private String udSubjectCountry = null;
    private String beneficiaryType = null;
    private String transferType = null;
    /**
     * The three address lines are declared 1, 3, 2. toString follows declaration order, so its
     * output lists beneficiaryAddress3 before beneficiaryAddress2.
     */
    private String beneficiaryAddress1 = null;
    private String beneficiaryAddress3 = null;
    private String beneficiaryAddress2 = null;
    private String internationalBank = null;
    private String intermediaryBank = null;
    private String fullAmountCharge = null;
    private String remitterCurrency = null;
    private String internationalBankCountry = null;

    /**
     * Stores the reference unchanged, with no trimming or null check. Since String is immutable,
     * the caller cannot alter the stored value afterwards. The other setters follow the same
     * pattern.
     */
    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setInstructionMode(String instructionMode){
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode(){
        return instructionMode;
    }

    public void setServiceCode(String serviceCode){
        this.serviceCode = serviceCode;
    }

    public String getServiceCode(){
        return serviceCode;
    }

    public void setUdTradingProduct(String udTradingProduct){
        this.udTradingProduct = udTradingProduct;
    }

    public String getUdTradingProduct(){
        return udTradingProduct;
    }

    public void setUdSubjectName(String udSubjectName){
        this.udSubjectName = udSubjectName;
    }

    public String getUdSubjectName(){
        return udSubjectName;
    }

    public void setBeneficiaryCategory(String beneficiaryCategory){
        this.beneficiaryCategory = beneficiaryCategory;
    }

    public String getBeneficiaryCategory(){
        return beneficiaryCategory;
    }

    public void setIdenticalStatus(String identicalStatus){
        this.identicalStatus = identicalStatus;
    }

    public String getIdenticalStatus(){
        return identicalStatus;
    }

    /**
     * Accepts any Long, including negative values and null; passing null clears a previously set
     * date.
     */
    public void setInstructionDate(Long instructionDate){
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate(){
        // Returns the boxed Long. Assigning it to a long local unboxes it, which throws
        // NullPointerException when the date was never set.
        return instructionDate;
    }

    public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag){
        this.beneficiarySaveToFlag = beneficiarySaveToFlag;
    }

    /**
     * Returns the wrapper itself. A caller writing if (getBeneficiarySaveToFlag()) gets a
     * NullPointerException when the flag was never set, while Boolean.TRUE.equals(...) reads null
     * as false.
     */
    public Boolean getBeneficiarySaveToFlag(){
        return beneficiarySaveToFlag;
    }

    public void setUdDocumentNo(String udDocumentNo){
        this.udDocumentNo = udDocumentNo;
    }

    public String getUdDocumentNo(){
        return udDocumentNo;
    }

    public void setLhbuDocumentType(String lhbuDocumentType){
        this.lhbuDocumentType = lhbuDocumentType;
    }

    public String getLhbuDocumentType(){
        return lhbuDocumentType;
    }

    public void setTrxRelationship(String trxRelationship){
        this.trxRelationship = trxRelationship;
    }

    public String getTrxRelationship(){
        return trxRelationship;
    }

    public void setUdIssuedDate(Long udIssuedDate){
        this.udIssuedDate = udIssuedDate;
    }

    public Long getUdIssuedDate(){
        return udIssuedDate;
    }

    public void setUdExpiryDate(Long udExpiryDate){
        this.udExpiryDate = udExpiryDate;
    }

    public Long getUdExpiryDate(){
        return udExpiryDate;
    }

    public void setUdDocumentCategory(String udDocumentCategory){
        this.udDocumentCategory = udDocumentCategory;
    }

    public String getUdDocumentCategory(){
        return udDocumentCategory;
    }

    public void setCustomerReferenceNo(String customerReferenceNo){
        this.customerReferenceNo = customerReferenceNo;
    }

    public String getCustomerReferenceNo(){
        return customerReferenceNo;
    }

    public void setBeneficiaryAccountNo(String beneficiaryAccountNo){
        this.beneficiaryAccountNo = beneficiaryAccountNo;
    }

    public String getBeneficiaryAccountNo(){
        return beneficiaryAccountNo;
    }

    public void setUdRemarks(String udRemarks){
        this.udRemarks = udRemarks;
    }

    public String getUdRemarks(){
        return udRemarks;
    }

    public void setTrxPurpose(String trxPurpose){
        this.trxPurpose = trxPurpose;
    }

    public String getTrxPurpose(){
        return trxPurpose;
    }

    public void setUdDocumentUpload(String udDocumentUpload){
        this.udDocumentUpload = udDocumentUpload;
    }

    public String getUdDocumentUpload(){
        return udDocumentUpload;
    }

    /**
     * remark and udRemarks are separate fields; setting one never fills the other.
     */
    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return remark;
    }

    public void setPaymentDetail(String paymentDetail){
        this.paymentDetail = paymentDetail;
    }

    public String getPaymentDetail(){
        return paymentDetail;
    }

    public void setMenuCode(String menuCode){
        this.menuCode = menuCode;
    }

    public String getMenuCode(){
        return menuCode;
    }

    public void setCreatedBy(String createdBy){
        this.createdBy = createdBy;
    }

    public String getCreatedBy(){
        return createdBy;
    }

    public void setSourceAccountNo(String sourceAccountNo){
        this.sourceAccountNo = sourceAccountNo;
    }

    public String getSourceAccountNo(){
        return sourceAccountNo;
    }

    public void setLhbuPurposeCode(String lhbuPurposeCode){
        this.lhbuPurposeCode = lhbuPurposeCode;
    }

    public String getLhbuPurposeCode(){
        return lhbuPurposeCode;
    }

    public void setTrxCurrency(String trxCurrency){
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency(){
        return trxCurrency;
    }

    /**
     * An int argument is autoboxed, so setInsRecurringInterval(0) stores 0, which is distinct from
     * the null an unset field holds.
     */
    public void setInsRecurringInterval(Integer insRecurringInterval){
        this.insRecurringInterval = insRecurringInterval;
    }

    public Integer getInsRecurringInterval(){
        return insRecurringInterval;
    }

    public void setBeneficiaryResidentCountry(String beneficiaryResidentCountry){
        this.beneficiaryResidentCountry = beneficiaryResidentCountry;
    }

    public String getBeneficiaryResidentCountry(){
        return beneficiaryResidentCountry;
    }

    public void setInstructionAt(String instructionAt){
        this.instructionAt = instructionAt;
    }

    public String getInstructionAt(){
        return instructionAt;
    }

    /**
     * BigDecimal is immutable, so keeping the caller's reference does not let later caller code
     * change the stored amount. No rounding or scale change is applied, so 1500 and 1500.00 are
     * kept as given.
     */
    public void setTrxAmount(BigDecimal trxAmount){
        this.trxAmount = trxAmount;
    }

    /**
     * Returns the stored reference or null. Arithmetic such as getTrxAmount().add(x) throws
     * NullPointerException when no amount was set.
     */
    public BigDecimal getTrxAmount(){
        return trxAmount;
    }

    public void setInsRecurringType(String insRecurringType){
        this.insRecurringType = insRecurringType;
    }

    public String getInsRecurringType(){
        return insRecurringType;
    }

    public void setTreasuryReferenceNo(String treasuryReferenceNo){
        this.treasuryReferenceNo = treasuryReferenceNo;
    }

    public String getTreasuryReferenceNo(){
        return treasuryReferenceNo;
    }

    public void setInsNonWorkingDay(String insNonWorkingDay){
        this.insNonWorkingDay = insNonWorkingDay;
    }

    public String getInsNonWorkingDay(){
        return insNonWorkingDay;
    }

    public void setBeneficiaryAliasName(String beneficiaryAliasName){
        this.beneficiaryAliasName = beneficiaryAliasName;
    }

    public String getBeneficiaryAliasName(){
        return beneficiaryAliasName;
    }

    public void setEmailNotif(String emailNotif){
        this.emailNotif = emailNotif;
    }

    public String getEmailNotif(){
        return emailNotif;
    }

    public void setBeneficiaryAccountName(String beneficiaryAccountName){
        this.beneficiaryAccountName = beneficiaryAccountName;
    }

    public String getBeneficiaryAccountName(){
        return beneficiaryAccountName;
    }

    public void setBeneficiaryResidentStatus(String beneficiaryResidentStatus){
        this.beneficiaryResidentStatus = beneficiaryResidentStatus;
    }

    public String getBeneficiaryResidentStatus(){
        return beneficiaryResidentStatus;
    }

    /**
     * No relation to trxAmount is enforced, so a limit smaller than the amount is stored without
     * complaint.
     */
    public void setUdLimitAmount(BigDecimal udLimitAmount){
        this.udLimitAmount = udLimitAmount;
    }

    public BigDecimal getUdLimitAmount(){
        return udLimitAmount;
    }

    public void setUdLimitCurrency(String udLimitCurrency){
        this.udLimitCurrency = udLimitCurrency;
    }

    public String getUdLimitCurrency(){
        return udLimitCurrency;
    }

    public void setSmsNotif(String smsNotif){
        this.smsNotif = smsNotif;
    }

    public String getSmsNotif(){
        return smsNotif;
    }

    public void setCorpId(String corpId){
        this.corpId = corpId;
    }

    public String getCorpId(){
        return corpId;
    }

    /**
     * The text is kept verbatim, so 15000.50 and 15,000.50 stay different strings and both are
     * accepted.
     */
    public void setExchangeRate(String exchangeRate){
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRate(){
        return exchangeRate;
    }

    public void setPaymentDetailType(String paymentDetailType){
        this.paymentDetailType = paymentDetailType;
    }

    public String getPaymentDetailType(){
        return paymentDetailType;
    }

    public void setLhbuDocumentTypeDescription(String lhbuDocumentTypeDescription){
        this.lhbuDocumentTypeDescription = lhbuDocumentTypeDescription;
    }

    public String getLhbuDocumentTypeDescription(){
        return lhbuDocumentTypeDescription;
    }

    public void setInsExpiredDate(Long insExpiredDate){
        this.insExpiredDate = insExpiredDate;
    }

    public Long getInsExpiredDate(){
        return insExpiredDate;
    }

    public void setUdFileName(String udFileName){
        this.udFileName = udFileName;
    }

    public String getUdFileName(){
        return udFileName;
    }

    public void setNotifFlag(Boolean notifFlag){
        this.notifFlag = notifFlag;
    }

    public Boolean getNotifFlag(){
        return notifFlag;
    }

    /**
     * Like the other date setters, this accepts any Long; nothing compares it with
     * insRecurringStartDate.
     */
    public void setInsRecurringEndDate(Long insRecurringEndDate){
        this.insRecurringEndDate = insRecurringEndDate;
    }

    public Long getInsRecurringEndDate(){
        return insRecurringEndDate;
    }

    public void setInsRecurringStartDate(Long insRecurringStartDate){
        this.insRecurringStartDate = insRecurringStartDate;
    }

    public Long getInsRecurringStartDate(){
        return insRecurringStartDate;
    }

    public void setUdSubjectCountry(String udSubjectCountry){
        this.udSubjectCountry = udSubjectCountry;
    }

    public String getUdSubjectCountry(){
        return udSubjectCountry;
    }

    public void setBeneficiaryType(String beneficiaryType){
        this.beneficiaryType = beneficiaryType;
    }

    public String getBeneficiaryType(){
        return beneficiaryType;
    }

    public void setTransferType(String transferType){
        this.transferType = transferType;
    }

    public String getTransferType(){
        return transferType;
    }

    public void setBeneficiaryAddress1(String beneficiaryAddress1){
        this.beneficiaryAddress1 = beneficiaryAddress1;
    }

    public String getBeneficiaryAddress1(){
        return beneficiaryAddress1;
    }

    public void setBeneficiaryAddress3(String beneficiaryAddress3){
        this.beneficiaryAddress3 = beneficiaryAddress3;
    }

    public String getBeneficiaryAddress3(){
        return beneficiaryAddress3;
    }

    public void setBeneficiaryAddress2(String beneficiaryAddress2){
        this.beneficiaryAddress2 = beneficiaryAddress2;
    }

    public String getBeneficiaryAddress2(){
        return beneficiaryAddress2;
    }

    public void setInternationalBank(String internationalBank){
        this.internationalBank = internationalBank;
    }

    public String getInternationalBank(){
        return internationalBank;
    }

    public void setIntermediaryBank(String intermediaryBank){
        this.intermediaryBank = intermediaryBank;
    }

    public String getIntermediaryBank(){
        return intermediaryBank;
    }

    public void setFullAmountCharge(String fullAmountCharge){
        this.fullAmountCharge = fullAmountCharge;
    }

    public String getFullAmountCharge(){
        return fullAmountCharge;
    }

    public void setRemitterCurrency(String remitterCurrency){
        this.remitterCurrency = remitterCurrency;
    }

    public String getRemitterCurrency(){
        return remitterCurrency;
    }

    public void setInternationalBankCountry(String internationalBankCountry){
        this.internationalBankCountry = internationalBankCountry;
    }

    public String getInternationalBankCountry(){
        return internationalBankCountry;
    }

    /**
     * Builds one line from every field in declaration order, each value wrapped in single quotes,
     * including numbers and Booleans. Concatenating a null reference yields the text null, so an
     * unset field prints as 'null' and cannot be told apart from a String holding null. The field
     * list is written out by hand, so a newly added field needs its own entry here or it is left
     * out of the output.
     */
    public String toString(){
        // Worked case: structure BASE, trxAmount new BigDecimal("1E+3") and every other field null
        // gives SaveDraftInput{structure='BASE', instructionMode='null', ... trxAmount='1E+3',
        // ...}. BigDecimal.toString keeps the scientific notation, and Long dates print as bare
        // digits.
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
            ", transferType='" + transferType + '\'' +
            ", beneficiaryAddress1='" + beneficiaryAddress1 + '\'' +
            ", beneficiaryAddress3='" + beneficiaryAddress3 + '\'' +
            ", beneficiaryAddress2='" + beneficiaryAddress2 + '\'' +
            ", internationalBank='" + internationalBank + '\'' +
            ", intermediaryBank='" + intermediaryBank + '\'' +
            ", fullAmountCharge='" + fullAmountCharge + '\'' +
            ", remitterCurrency='" + remitterCurrency + '\'' +
            ", internationalBankCountry='" + internationalBankCountry + '\'' +
            '}';
    }
}
