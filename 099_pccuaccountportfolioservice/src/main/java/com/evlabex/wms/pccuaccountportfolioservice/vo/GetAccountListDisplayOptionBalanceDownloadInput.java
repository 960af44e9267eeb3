/*
 * Holds the parameters of a balance download request: a searchBy value, corporate name and id,
 * user id, channel and channel tenant id, two grouping keys, a date format and a display currency,
 * together with single-account descriptors and a raw List of accounts. It has every field of
 * GetAccountListDisplayOptionBalanceInput, with the same markers, and adds corporateName plus
 * twelve unmarked account fields. Ten of the twenty-five fields carry @Mandatory with value BASE.
 * Each field is a plain property with an unchecked setter and getter, and toString prints all of
 * them.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountListDisplayOptionBalanceDownloadInput {

    @Mandatory(value = "BASE")
    private String structure;

    /**
     * searchBy is mandatory here, whereas GetAccountListByAccountTypeInput leaves it unmarked.
     */
    @Mandatory(value = "BASE")
    private String searchBy;

    /**
     * corporateName is the one mandatory field this class has beyond those of
     * GetAccountListDisplayOptionBalanceInput.
     */
    @Mandatory(value = "BASE")
    private String corporateName;

    private String accountAlias;

    private String accountType;

    private String accountCurrencyName;

    private String tenant;

    private String accountNo;

    private String accountBranch;

    private String accountTypeName;

    private String accountName;

    private String accountBranchName;

    /**
     * Its accessors are set_id and get_id, which keep the underscore of the field name.
     */
    private String _id;

    private String accountCurrency;

    private String accountStatus;

    private String consolidatedFormat;

    /**
     * corporateId and userId follow the unmarked account fields but carry the BASE marker, like
     * structure and searchBy.
     */
    @Mandatory(value = "BASE")
    private String corporateId;

    @Mandatory(value = "BASE")
    private String userId;

    /**
     * Raw List, so element types go unchecked, and the setter keeps the caller's reference without
     * copying.
     */
    private List accountList;

    @Mandatory(value = "BASE")
    private String channel;

    private String displayCurrency;

    /**
     * groupBy1 and groupBy2 are both mandatory and are stored as free strings. Nothing here checks
     * them against each other or against a fixed set.
     */
    @Mandatory(value = "BASE")
    private String groupBy1;

    @Mandatory(value = "BASE")
    private String groupBy2;

    /**
     * dateFormat is a mandatory string, and this class neither applies nor checks any format.
     */
    @Mandatory(value = "BASE")
    private String dateFormat;

    /**
     * channelTenantId is the last mandatory field and is kept separate from the unmarked tenant
     * field above.
     */
    @Mandatory(value = "BASE")
    private String channelTenantId;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setSearchBy(String searchBy){
        this.searchBy = searchBy;
    }

    public String getSearchBy(){
        return searchBy;
    }

    public void setCorporateName(String corporateName){
        this.corporateName = corporateName;
    }

    public String getCorporateName(){
        return corporateName;
    }

    public void setAccountAlias(String accountAlias){
        this.accountAlias = accountAlias;
    }

    public String getAccountAlias(){
        return accountAlias;
    }

    public void setAccountType(String accountType){
        this.accountType = accountType;
    }

    public String getAccountType(){
        return accountType;
    }

    public void setAccountCurrencyName(String accountCurrencyName){
        this.accountCurrencyName = accountCurrencyName;
    }

    public String getAccountCurrencyName(){
        return accountCurrencyName;
    }

    public void setTenant(String tenant){
        this.tenant = tenant;
    }

    public String getTenant(){
        return tenant;
    }

    public void setAccountNo(String accountNo){
        this.accountNo = accountNo;
    }

    public String getAccountNo(){
        return accountNo;
    }

    public void setAccountBranch(String accountBranch){
        this.accountBranch = accountBranch;
    }

    public String getAccountBranch(){
        return accountBranch;
    }

    public void setAccountTypeName(String accountTypeName){
        this.accountTypeName = accountTypeName;
    }

    public String getAccountTypeName(){
        return accountTypeName;
    }

    public void setAccountName(String accountName){
        this.accountName = accountName;
    }

    public String getAccountName(){
        return accountName;
    }

    public void setAccountBranchName(String accountBranchName){
        this.accountBranchName = accountBranchName;
    }

    public String getAccountBranchName(){
        return accountBranchName;
    }

    public void set_id(String _id){
        this._id = _id;
    }

    public String get_id(){
        return _id;
    }

    public void setAccountCurrency(String accountCurrency){
        this.accountCurrency = accountCurrency;
    }

    public String getAccountCurrency(){
        return accountCurrency;
    }

    public void setAccountStatus(String accountStatus){
        this.accountStatus = accountStatus;
    }

    public String getAccountStatus(){
        return accountStatus;
    }

    public void setConsolidatedFormat(String consolidatedFormat){
        this.consolidatedFormat = consolidatedFormat;
    }

    public String getConsolidatedFormat(){
        return consolidatedFormat;
    }

    public void setCorporateId(String corporateId){
        this.corporateId = corporateId;
    }

    public String getCorporateId(){
        return corporateId;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setAccountList(List accountList){
        this.accountList = accountList;
    }

    public List getAccountList(){
        return accountList;
    }

    public void setChannel(String channel){
        this.channel = channel;
    }

    public String getChannel(){
        return channel;
    }

    public void setDisplayCurrency(String displayCurrency){
        this.displayCurrency = displayCurrency;
    }

    public String getDisplayCurrency(){
        return displayCurrency;
    }

    public void setGroupBy1(String groupBy1){
        this.groupBy1 = groupBy1;
    }

    public String getGroupBy1(){
        return groupBy1;
    }

    public void setGroupBy2(String groupBy2){
        this.groupBy2 = groupBy2;
    }

    public String getGroupBy2(){
        return groupBy2;
    }

    public void setDateFormat(String dateFormat){
        this.dateFormat = dateFormat;
    }

    public String getDateFormat(){
        return dateFormat;
    }

    public void setChannelTenantId(String channelTenantId){
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId(){
        return channelTenantId;
    }

    @Override
    public String toString() {
        // Prints all twenty-five fields in declaration order. Unset ones appear as 'null' in
        // quotes, and accountList uses the List's own toString.
        return "GetAccountListDisplayOptionBalanceDownloadInput{" +
                "structure='" + structure + '\'' +
                ", searchBy='" + searchBy + '\'' +
                ", corporateName='" + corporateName + '\'' +
                ", accountAlias='" + accountAlias + '\'' +
                ", accountType='" + accountType + '\'' +
                ", accountCurrencyName='" + accountCurrencyName + '\'' +
                ", tenant='" + tenant + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", accountBranch='" + accountBranch + '\'' +
                ", accountTypeName='" + accountTypeName + '\'' +
                ", accountName='" + accountName + '\'' +
                ", accountBranchName='" + accountBranchName + '\'' +
                ", _id='" + _id + '\'' +
                ", accountCurrency='" + accountCurrency + '\'' +
                ", accountStatus='" + accountStatus + '\'' +
                ", consolidatedFormat='" + consolidatedFormat + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", userId='" + userId + '\'' +
                ", accountList='" + accountList + '\'' +
                ", channel='" + channel + '\'' +
                ", displayCurrency='" + displayCurrency + '\'' +
                ", groupBy1='" + groupBy1 + '\'' +
                ", groupBy2='" + groupBy2 + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                '}';
    }
}
