/*
 * Carries the values needed to save one form drop. These cover who created it and through which
 * channel and tenant, the reference numbers, the source account, the transaction currency and
 * amount, service and menu codes, and the file name and contents. It is a plain holder: a
 * no-argument constructor, one getter and setter per field, and a toString that prints them all.
 * Apart from the Mandatory marker on structure, nothing marks a field as required. No method
 * validates or relates fields to each other, so matching the currency to the amount or the account
 * to the corporate id is up to the code that fills and reads this object.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class SaveFormDropInput {

    /**
     * The only field with the Mandatory marker (group BASE); the setter itself still stores null.
     */
    @Mandatory("BASE")
    private String structure;
    private String createdBy;
    private String channel;
    private String tenant;
    /**
     * The customer and system reference numbers are independent strings; nothing here checks that
     * they are unique or consistent.
     */
    private String customerReferenceNo;
    private String instructionMode;
    private String systemReferenceNo;
    private String sourceAccountNo;
    private String sourceAccountCurrency;
    private String formDropType;
    /**
     * The file contents are held as one String, so binary content must already be encoded as text
     * by the caller. The whole value is also printed by toString.
     */
    private String fileContent;
    /**
     * The instruction date is a nullable Long with no unit or time zone fixed in this class.
     */
    private Long instructionDate;
    private String fileName;
    private String corpId;
    private String trxCurrency;
    /**
     * The amount is a BigDecimal, so its scale is kept as given; for example 10.50 and 10.5 are
     * stored differently. The currency in trxCurrency is not checked against it.
     */
    private BigDecimal trxAmount;
    private String serviceCode;
    private String menuCode;
    private String documentNo;
    private String detailId;

    /**
     * Every field starts as null, including instructionDate and trxAmount.
     */
    public SaveFormDropInput() {}

    public void setStructure(String structure) { this.structure = structure; }
    public String getStructure() { return this.structure; }

    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public String getCreatedBy() { return this.createdBy; }

    public void setChannel(String channel) { this.channel = channel; }
    public String getChannel() { return this.channel; }

    public void setTenant(String tenant) { this.tenant = tenant; }
    public String getTenant() { return this.tenant; }

    public void setCustomerReferenceNo(String customerReferenceNo) { this.customerReferenceNo = customerReferenceNo; }
    public String getCustomerReferenceNo() { return this.customerReferenceNo; }

    public void setInstructionMode(String instructionMode) { this.instructionMode = instructionMode; }
    public String getInstructionMode() { return this.instructionMode; }

    public void setSystemReferenceNo(String systemReferenceNo) { this.systemReferenceNo = systemReferenceNo; }
    public String getSystemReferenceNo() { return this.systemReferenceNo; }

    public void setSourceAccountNo(String sourceAccountNo) { this.sourceAccountNo = sourceAccountNo; }
    public String getSourceAccountNo() { return this.sourceAccountNo; }

    public void setSourceAccountCurrency(String sourceAccountCurrency) { this.sourceAccountCurrency = sourceAccountCurrency; }
    public String getSourceAccountCurrency() { return this.sourceAccountCurrency; }

    public void setFormDropType(String formDropType) { this.formDropType = formDropType; }
    public String getFormDropType() { return this.formDropType; }

    public void setFileContent(String fileContent) { this.fileContent = fileContent; }
    public String getFileContent() { return this.fileContent; }

    public void setInstructionDate(Long instructionDate) { this.instructionDate = instructionDate; }
    public Long getInstructionDate() { return this.instructionDate; }

    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFileName() { return this.fileName; }

    public void setCorpId(String corpId) { this.corpId = corpId; }
    public String getCorpId() { return this.corpId; }

    public void setTrxCurrency(String trxCurrency) { this.trxCurrency = trxCurrency; }
    public String getTrxCurrency() { return this.trxCurrency; }

    public void setTrxAmount(BigDecimal trxAmount) { this.trxAmount = trxAmount; }
    public BigDecimal getTrxAmount() { return this.trxAmount; }

    public void setServiceCode(String serviceCode) { this.serviceCode = serviceCode; }
    public String getServiceCode() { return this.serviceCode; }

    public void setMenuCode(String menuCode) { this.menuCode = menuCode; }
    public String getMenuCode() { return this.menuCode; }

    public void setDocumentNo(String documentNo) { this.documentNo = documentNo; }
    public String getDocumentNo() { return this.documentNo; }

    public void setDetailId(String detailId) { this.detailId = detailId; }
    public String getDetailId() { return this.detailId; }

    /**
     * Appends every field in declaration order inside single quotes, including the full
     * fileContent, so the output grows with the file size. A field left unset prints as 'null'.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SaveFormDropInput{");
        sb.append("structure='"); sb.append(structure); sb.append("\'");
        sb.append(", createdBy='"); sb.append(createdBy); sb.append("\'");
        sb.append(", channel='"); sb.append(channel); sb.append("\'");
        sb.append(", tenant='"); sb.append(tenant); sb.append("\'");
        sb.append(", customerReferenceNo='"); sb.append(customerReferenceNo); sb.append("\'");
        sb.append(", instructionMode='"); sb.append(instructionMode); sb.append("\'");
        sb.append(", systemReferenceNo='"); sb.append(systemReferenceNo); sb.append("\'");
        sb.append(", sourceAccountNo='"); sb.append(sourceAccountNo); sb.append("\'");
        sb.append(", sourceAccountCurrency='"); sb.append(sourceAccountCurrency); sb.append("\'");
        sb.append(", formDropType='"); sb.append(formDropType); sb.append("\'");
        sb.append(", fileContent='"); sb.append(fileContent); sb.append("\'");
        sb.append(", instructionDate='"); sb.append(instructionDate); sb.append("\'");
        sb.append(", fileName='"); sb.append(fileName); sb.append("\'");
        sb.append(", corpId='"); sb.append(corpId); sb.append("\'");
        sb.append(", trxCurrency='"); sb.append(trxCurrency); sb.append("\'");
        sb.append(", trxAmount='"); sb.append(trxAmount); sb.append("\'");
        sb.append(", serviceCode='"); sb.append(serviceCode); sb.append("\'");
        sb.append(", menuCode='"); sb.append(menuCode); sb.append("\'");
        sb.append(", documentNo='"); sb.append(documentNo); sb.append("\'");
        sb.append(", detailId='"); sb.append(detailId); sb.append("\'");
        sb.append('}');
        return sb.toString();
    }
}
