/*
 * Holds a flat set of detail values together with a raw Map, a string success flag and a message,
 * as a plain value object marked with the framework's @VO annotation. Each field has a setter that
 * assigns its argument directly and a getter that returns the stored value. There is no
 * validation, defaulting, trimming or conversion, so any field a caller never sets stays null. A
 * producer fills the object field by field and a consumer reads it back in any order, and toString
 * renders the whole state on one line.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBucketDetailFromDataMapOutput {
    /**
     * A free-form string with no check on its value. Every request and response object shown
     * alongside this one also starts with a structure field.
     */
    private String structure;
    /**
     * From here to underlyingDocNo every field except instructionDateDetail is a String, so codes,
     * currencies, a rate and account numbers are all kept as text. Any parsing or format check
     * happens outside this class, and a malformed value is stored unchanged.
     */
    private String beneficiaryAccountNo;
    private String beneficiaryAccountName;
    private String beneficiaryAccountCurrency;
    /**
     * The three address lines are separate fields; nothing here joins them or requires an earlier
     * line to be filled before a later one.
     */
    private String beneficiaryAddr1;
    private String beneficiaryAddr2;
    private String beneficiaryAddr3;
    private String nationalOrgDirectory;
    private String beneficiaryBankCountry;
    private String beneficiaryBankCode;
    private String intermediaryBank;
    /**
     * remitCurrency, amountCurrency and exchangeRate are set independently, and the class does not
     * check that they agree with one another or with beneficiaryAccountCurrency.
     */
    private String remitCurrency;
    private String amountCurrency;
    private String exchangeRate;
    private String treasuryNo;
    private String fullAmountCharge;
    private String custRefNo;
    private String remark;
    private String emailAddress;
    private String mobilePhoneNo;
    /**
     * The only numeric field, and it is boxed, so it may be null. A caller that unboxes it into a
     * long while it is unset gets a NullPointerException.
     */
    private Long instructionDateDetail;
    /**
     * paymentDetail, contentPaymentDetail and tabularContent are plain strings with no length
     * limit or format applied in this class.
     */
    private String paymentDetail;
    private String contentPaymentDetail;
    private String tabularContent;
    private String beneficiaryResidentStatus;
    private String beneficiaryResidentCountry;
    private String beneficiaryCategory;
    private String transactorRelationship;
    private String identicalStatus;
    private String purposeTransaction;
    private String lhbuPurposeCode;
    /**
     * lhbuDocumentType and lhbuDocumentTypeDesc are stored apart, so nothing keeps the description
     * in step with the type when only one of them is changed.
     */
    private String lhbuDocumentType;
    private String lhbuDocumentTypeDesc;
    private String underlyingDocNo;

    /**
     * A raw Map with no type parameters, so the compiler checks neither keys nor values. Whoever
     * reads entries must cast them, and a wrong cast fails only at run time with
     * ClassCastException.
     */
    private Map dataMap;

    /**
     * A String rather than a boolean, so any text or null is accepted. Because the accessors are
     * getIsSuccess and setIsSuccess, JavaBeans introspection names this property isSuccess, not
     * success.
     */
    private String isSuccess;
    /**
     * Free text set beside isSuccess; the class does not tie a message to either outcome.
     */
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBeneficiaryAccountNo(String beneficiaryAccountNo) {
        this.beneficiaryAccountNo = beneficiaryAccountNo;
    }

    public String getBeneficiaryAccountNo() {
        return beneficiaryAccountNo;
    }

    public void setBeneficiaryAccountName(String beneficiaryAccountName) {
        this.beneficiaryAccountName = beneficiaryAccountName;
    }

    public String getBeneficiaryAccountName() {
        return beneficiaryAccountName;
    }

    public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency) {
        this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
    }

    public String getBeneficiaryAccountCurrency() {
        return beneficiaryAccountCurrency;
    }

    public void setBeneficiaryAddr1(String beneficiaryAddr1) {
        this.beneficiaryAddr1 = beneficiaryAddr1;
    }

    public String getBeneficiaryAddr1() {
        return beneficiaryAddr1;
    }

    public void setBeneficiaryAddr2(String beneficiaryAddr2) {
        this.beneficiaryAddr2 = beneficiaryAddr2;
    }

    public String getBeneficiaryAddr2() {
        return beneficiaryAddr2;
    }

    public void setBeneficiaryAddr3(String beneficiaryAddr3) {
        this.beneficiaryAddr3 = beneficiaryAddr3;
    }

    public String getBeneficiaryAddr3() {
        return beneficiaryAddr3;
    }

    public void setNationalOrgDirectory(String nationalOrgDirectory) {
        this.nationalOrgDirectory = nationalOrgDirectory;
    }

    public String getNationalOrgDirectory() {
        return nationalOrgDirectory;
    }

    public void setBeneficiaryBankCountry(String beneficiaryBankCountry) {
        this.beneficiaryBankCountry = beneficiaryBankCountry;
    }

    public String getBeneficiaryBankCountry() {
        return beneficiaryBankCountry;
    }

    public void setBeneficiaryBankCode(String beneficiaryBankCode) {
        this.beneficiaryBankCode = beneficiaryBankCode;
    }

    public String getBeneficiaryBankCode() {
        return beneficiaryBankCode;
    }

    public void setIntermediaryBank(String intermediaryBank) {
        this.intermediaryBank = intermediaryBank;
    }

    public String getIntermediaryBank() {
        return intermediaryBank;
    }

    public void setRemitCurrency(String remitCurrency) {
        this.remitCurrency = remitCurrency;
    }

    public String getRemitCurrency() {
        return remitCurrency;
    }

    public void setAmountCurrency(String amountCurrency) {
        this.amountCurrency = amountCurrency;
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setTreasuryNo(String treasuryNo) {
        this.treasuryNo = treasuryNo;
    }

    public String getTreasuryNo() {
        return treasuryNo;
    }

    public void setFullAmountCharge(String fullAmountCharge) {
        this.fullAmountCharge = fullAmountCharge;
    }

    public String getFullAmountCharge() {
        return fullAmountCharge;
    }

    public void setCustRefNo(String custRefNo) {
        this.custRefNo = custRefNo;
    }

    public String getCustRefNo() {
        return custRefNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setMobilePhoneNo(String mobilePhoneNo) {
        this.mobilePhoneNo = mobilePhoneNo;
    }

    public String getMobilePhoneNo() {
        return mobilePhoneNo;
    }

    /**
     * Accepts null, which clears the date; no range or unit is enforced here.
     */
    public void setInstructionDateDetail(Long instructionDateDetail) {
        this.instructionDateDetail = instructionDateDetail;
    }

    /**
     * Returns the boxed value as stored, so null means the setter was never called or was called
     * with null.
     */
    public Long getInstructionDateDetail() {
        return instructionDateDetail;
    }

    public void setPaymentDetail(String paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public String getPaymentDetail() {
        return paymentDetail;
    }

    public void setContentPaymentDetail(String contentPaymentDetail) {
        this.contentPaymentDetail = contentPaymentDetail;
    }

    public String getContentPaymentDetail() {
        return contentPaymentDetail;
    }

    public void setTabularContent(String tabularContent) {
        this.tabularContent = tabularContent;
    }

    public String getTabularContent() {
        return tabularContent;
    }

    public void setBeneficiaryResidentStatus(String beneficiaryResidentStatus) {
        this.beneficiaryResidentStatus = beneficiaryResidentStatus;
    }

    public String getBeneficiaryResidentStatus() {
        return beneficiaryResidentStatus;
    }

    public void setBeneficiaryResidentCountry(String beneficiaryResidentCountry) {
        this.beneficiaryResidentCountry = beneficiaryResidentCountry;
    }

    public String getBeneficiaryResidentCountry() {
        return beneficiaryResidentCountry;
    }

    public void setBeneficiaryCategory(String beneficiaryCategory) {
        this.beneficiaryCategory = beneficiaryCategory;
    }

    public String getBeneficiaryCategory() {
        return beneficiaryCategory;
    }

    public void setTransactorRelationship(String transactorRelationship) {
        this.transactorRelationship = transactorRelationship;
    }

    public String getTransactorRelationship() {
        return transactorRelationship;
    }

    public void setIdenticalStatus(String identicalStatus) {
        this.identicalStatus = identicalStatus;
    }

    public String getIdenticalStatus() {
        return identicalStatus;
    }

    public void setPurposeTransaction(String purposeTransaction) {
        this.purposeTransaction = purposeTransaction;
    }

    public String getPurposeTransaction() {
        return purposeTransaction;
    }

    public void setLhbuPurposeCode(String lhbuPurposeCode) {
        this.lhbuPurposeCode = lhbuPurposeCode;
    }

    public String getLhbuPurposeCode() {
        return lhbuPurposeCode;
    }

    public void setLhbuDocumentType(String lhbuDocumentType) {
        this.lhbuDocumentType = lhbuDocumentType;
    }

    public String getLhbuDocumentType() {
        return lhbuDocumentType;
    }

    public void setLhbuDocumentTypeDesc(String lhbuDocumentTypeDesc) {
        this.lhbuDocumentTypeDesc = lhbuDocumentTypeDesc;
    }

    public String getLhbuDocumentTypeDesc() {
        return lhbuDocumentTypeDesc;
    }

    public void setUnderlyingDocNo(String underlyingDocNo) {
        this.underlyingDocNo = underlyingDocNo;
    }

    public String getUnderlyingDocNo() {
        return underlyingDocNo;
    }

    /**
     * Keeps the reference passed in rather than a copy, so entries the caller adds or removes
     * afterwards show up through getDataMap and toString.
     */
    public void setDataMap(Map dataMap) {
        this.dataMap = dataMap;
    }

    /**
     * Returns the same live map, so changing it through this getter changes the state of this
     * object.
     */
    public Map getDataMap() {
        return dataMap;
    }

    /**
     * Stores whatever string it is given; callers compare the text themselves to tell success from
     * failure.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * Overwrites any earlier message; nothing appends to it or clears it automatically.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Builds one line listing every field in declaration order, with each value wrapped in
        // single quotes, the Long and the Map included. String concatenation turns null into the
        // text null, so an unset remark prints remark='null'. dataMap is rendered by the map's own
        // toString, which for a HashMap gives something like dataMap='{a=1}'.
        return "GetBucketDetailFromDataMapOutput{" +
                "structure='" + structure + '\'' +
                ", beneficiaryAccountNo='" + beneficiaryAccountNo + '\'' +
                ", beneficiaryAccountName='" + beneficiaryAccountName + '\'' +
                ", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + '\'' +
                ", beneficiaryAddr1='" + beneficiaryAddr1 + '\'' +
                ", beneficiaryAddr2='" + beneficiaryAddr2 + '\'' +
                ", beneficiaryAddr3='" + beneficiaryAddr3 + '\'' +
                ", nationalOrgDirectory='" + nationalOrgDirectory + '\'' +
                ", beneficiaryBankCountry='" + beneficiaryBankCountry + '\'' +
                ", beneficiaryBankCode='" + beneficiaryBankCode + '\'' +
                ", intermediaryBank='" + intermediaryBank + '\'' +
                ", remitCurrency='" + remitCurrency + '\'' +
                ", amountCurrency='" + amountCurrency + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                ", treasuryNo='" + treasuryNo + '\'' +
                ", fullAmountCharge='" + fullAmountCharge + '\'' +
                ", custRefNo='" + custRefNo + '\'' +
                ", remark='" + remark + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", mobilePhoneNo='" + mobilePhoneNo + '\'' +
                ", instructionDateDetail='" + instructionDateDetail + '\'' +
                ", paymentDetail='" + paymentDetail + '\'' +
                ", contentPaymentDetail='" + contentPaymentDetail + '\'' +
                ", tabularContent='" + tabularContent + '\'' +
                ", beneficiaryResidentStatus='" + beneficiaryResidentStatus + '\'' +
                ", beneficiaryResidentCountry='" + beneficiaryResidentCountry + '\'' +
                ", beneficiaryCategory='" + beneficiaryCategory + '\'' +
                ", transactorRelationship='" + transactorRelationship + '\'' +
                ", identicalStatus='" + identicalStatus + '\'' +
                ", purposeTransaction='" + purposeTransaction + '\'' +
                ", lhbuPurposeCode='" + lhbuPurposeCode + '\'' +
                ", lhbuDocumentType='" + lhbuDocumentType + '\'' +
                ", lhbuDocumentTypeDesc='" + lhbuDocumentTypeDesc + '\'' +
                ", underlyingDocNo='" + underlyingDocNo + '\'' +
                ", dataMap='" + dataMap + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
