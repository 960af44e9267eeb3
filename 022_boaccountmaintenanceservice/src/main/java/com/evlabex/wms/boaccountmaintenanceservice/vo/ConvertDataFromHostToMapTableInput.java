/*
 * Holds one structure string marked @Mandatory in the BASE group, a raw list of accounts, and
 * twelve unmarked strings that describe an account: identifiers, type, branch, status, tenant,
 * name, currency, product type and three debit, credit and inquiry flags. Nothing in the class
 * links the list to the single-account fields or checks that they agree. Every setter stores its
 * argument as given, and every getter returns it unchanged, so the class adds no defaults,
 * trimming or validation.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertDataFromHostToMapTableInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw List: the compiler checks no element type, and the setter keeps the caller's list
     * reference without copying it, so changes the caller makes later show through the getter.
     */
    private List accountList;
    private String cifNo;
    private String accountType;
    private String accountBranch;
    private String accountStatus;
    private String tenant;
    /**
     * isDebit, isCredit and isInquiry are strings, not booleans, and no parsing or range check
     * happens here.
     */
    private String isDebit;
    private String isCredit;
    private String isInquiry;
    private String accountNo;
    private String accountName;
    private String accountCurrency;
    private String productType;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Stores the caller's reference directly, so the holder and the caller share one list object.
     */
    public void setAccountList(List accountList) {
        this.accountList = accountList;
    }

    public List getAccountList() {
        return accountList;
    }

    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }

    public String getCifNo() {
        return cifNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountBranch(String accountBranch) {
        this.accountBranch = accountBranch;
    }

    public String getAccountBranch() {
        return accountBranch;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setIsDebit(String isDebit) {
        this.isDebit = isDebit;
    }

    public String getIsDebit() {
        return isDebit;
    }

    public void setIsCredit(String isCredit) {
        this.isCredit = isCredit;
    }

    public String getIsCredit() {
        return isCredit;
    }

    public void setIsInquiry(String isInquiry) {
        this.isInquiry = isInquiry;
    }

    public String getIsInquiry() {
        return isInquiry;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    @Override
    public String toString() {
        // All fourteen fields are printed in declaration order, each in single quotes. A null
        // field shows as 'null', and the list prints through its own toString, which can make the
        // line long when the list holds many accounts.
        return "ConvertDataFromHostToMapTableInput{" +
            "structure='" + structure + '\'' +
            ", accountList='" + accountList + '\'' +
            ", cifNo='" + cifNo + '\'' +
            ", accountType='" + accountType + '\'' +
            ", accountBranch='" + accountBranch + '\'' +
            ", accountStatus='" + accountStatus + '\'' +
            ", tenant='" + tenant + '\'' +
            ", isDebit='" + isDebit + '\'' +
            ", isCredit='" + isCredit + '\'' +
            ", isInquiry='" + isInquiry + '\'' +
            ", accountNo='" + accountNo + '\'' +
            ", accountName='" + accountName + '\'' +
            ", accountCurrency='" + accountCurrency + '\'' +
            ", productType='" + productType + '\'' +
            '}';
    }
}
