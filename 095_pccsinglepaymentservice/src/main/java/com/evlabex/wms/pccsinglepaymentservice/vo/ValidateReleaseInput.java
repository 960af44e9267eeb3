/*
 * Collects the inputs for a release-stage validation: instruction mode, stage and time, the user
 * group's channel tenant, the service, menu, tenant, account group, source account and corporate
 * identifiers, plus a payment list name and a save-to-payee flag. All fourteen fields are Strings,
 * set and read through plain accessor pairs with no conversion or checks. toString renders every
 * field in declaration order.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateReleaseInput {

    /**
     * structure is the only field marked Mandatory with group BASE. Every other field has no
     * annotation and may remain null.
     */
    @Mandatory("BASE")
    private String structure;
    private String instructionMode;
    /**
     * Mode and stage are free-form Strings, and this class enforces no set of allowed values for
     * either.
     */
    private String transactionStage;
    private String userGroupChTenantId;
    private String serviceCode;
    private String menuCode;
    /**
     * Unlike the execute input, this carries a transaction currency but no amount, source account
     * currency or exchange rate.
     */
    private String trxCurrency;
    private String tenantCode;
    private String accountGroupId;
    private String sourceAccountNo;
    /**
     * instructionAt is a String, not a date or time type, so its format is whatever the caller
     * supplies, and nothing here parses or validates it.
     */
    private String instructionAt;
    private String corpId;
    private String paymentListName;
    /**
     * The flag is a String rather than a boolean, so any text is kept as given and no truth value
     * is derived from it here.
     */
    private String saveToPayeeFlag;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }

    public void setTransactionStage(String transactionStage) {
        this.transactionStage = transactionStage;
    }

    public String getTransactionStage() {
        return transactionStage;
    }

    public void setUserGroupChTenantId(String userGroupChTenantId) {
        this.userGroupChTenantId = userGroupChTenantId;
    }

    public String getUserGroupChTenantId() {
        return userGroupChTenantId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return trxCurrency;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public void setSourceAccountNo(String sourceAccountNo) {
        this.sourceAccountNo = sourceAccountNo;
    }

    public String getSourceAccountNo() {
        return sourceAccountNo;
    }

    public void setInstructionAt(String instructionAt) {
        this.instructionAt = instructionAt;
    }

    public String getInstructionAt() {
        return instructionAt;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setPaymentListName(String paymentListName) {
        this.paymentListName = paymentListName;
    }

    public String getPaymentListName() {
        return paymentListName;
    }

    public void setSaveToPayeeFlag(String saveToPayeeFlag) {
        this.saveToPayeeFlag = saveToPayeeFlag;
    }

    public String getSaveToPayeeFlag() {
        return saveToPayeeFlag;
    }

    @Override
    public String toString() {
        // Each field is single-quoted, so an unset one prints as, for example,
        // saveToPayeeFlag='null', the same as a field holding the text null.
        return "ValidateReleaseInput{" +
                "structure='" + structure + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", transactionStage='" + transactionStage + '\'' +
                ", userGroupChTenantId='" + userGroupChTenantId + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", instructionAt='" + instructionAt + '\'' +
                ", corpId='" + corpId + '\'' +
                ", paymentListName='" + paymentListName + '\'' +
                ", saveToPayeeFlag='" + saveToPayeeFlag + '\'' +
                '}';
    }
}
