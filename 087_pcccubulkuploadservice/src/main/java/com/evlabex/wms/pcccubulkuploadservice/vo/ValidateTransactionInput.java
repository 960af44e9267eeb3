/*
 * Holds sixteen values for one request as private fields, each reached only through its own setter
 * and getter, plus a toString that prints them all. Nothing here validates, converts or copies a
 * value; the annotations are the only markers of which fields are expected, and the class never
 * checks them itself.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateTransactionInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String userGroupChTenantId;
    private String serviceCode;
    @Mandatory("BASE")
    private String menuCode;
    private String trxCurrency;
    /**
     * Boxed Long, so it can be null; unboxing a null getter result into a primitive long throws
     * NullPointerException.
     */
    private Long instructionDate;
    @Mandatory("BASE")
    private String tenantCode;
    @Mandatory("BASE")
    private String accountGroupId;
    private String sourceAccountNo;
    @Mandatory("BASE")
    private String corpId;
    private String channelTenantId;
    /**
     * BigDecimal keeps its scale, so 2.50 and 2.5 are unequal under equals but equal under
     * compareTo; compare amounts with compareTo.
     */
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    @Mandatory("BASE")
    private String sourceAccountCurrency;
    @Mandatory("BASE")
    private String userId;
    /**
     * Unlike trxAmount, the rate is kept as text, so any arithmetic must parse it first, for
     * example with new BigDecimal(rate), which throws NumberFormatException on non-numeric text.
     */
    @Mandatory("BASE")
    private String exchangeRate;
    private String instructionMode;
    
    /**
     * Each setter assigns its argument as is, with no null or format check, and each getter
     * returns the stored value unchanged.
     */
    public void setStructure(String structure){
        this.structure = structure;
    }


    public String getStructure(){
        return this.structure;
    }
    public void setUserGroupChTenantId(String userGroupChTenantId){
        this.userGroupChTenantId = userGroupChTenantId;
    }


    public String getUserGroupChTenantId(){
        return this.userGroupChTenantId;
    }
    public void setServiceCode(String serviceCode){
        this.serviceCode = serviceCode;
    }


    public String getServiceCode(){
        return this.serviceCode;
    }
    public void setMenuCode(String menuCode){
        this.menuCode = menuCode;
    }


    public String getMenuCode(){
        return this.menuCode;
    }
    public void setTrxCurrency(String trxCurrency){
        this.trxCurrency = trxCurrency;
    }


    public String getTrxCurrency(){
        return this.trxCurrency;
    }
    public void setInstructionDate(Long instructionDate){
        this.instructionDate = instructionDate;
    }


    public Long getInstructionDate(){
        return this.instructionDate;
    }
    public void setTenantCode(String tenantCode){
        this.tenantCode = tenantCode;
    }


    public String getTenantCode(){
        return this.tenantCode;
    }
    public void setAccountGroupId(String accountGroupId){
        this.accountGroupId = accountGroupId;
    }


    public String getAccountGroupId(){
        return this.accountGroupId;
    }
    public void setSourceAccountNo(String sourceAccountNo){
        this.sourceAccountNo = sourceAccountNo;
    }


    public String getSourceAccountNo(){
        return this.sourceAccountNo;
    }
    public void setCorpId(String corpId){
        this.corpId = corpId;
    }


    public String getCorpId(){
        return this.corpId;
    }
    public void setChannelTenantId(String channelTenantId){
        this.channelTenantId = channelTenantId;
    }


    public String getChannelTenantId(){
        return this.channelTenantId;
    }
    public void setTrxAmount(BigDecimal trxAmount){
        this.trxAmount = trxAmount;
    }


    public BigDecimal getTrxAmount(){
        return this.trxAmount;
    }
    public void setSourceAccountCurrency(String sourceAccountCurrency){
        this.sourceAccountCurrency = sourceAccountCurrency;
    }


    public String getSourceAccountCurrency(){
        return this.sourceAccountCurrency;
    }
    public void setUserId(String userId){
        this.userId = userId;
    }


    public String getUserId(){
        return this.userId;
    }
    public void setExchangeRate(String exchangeRate){
        this.exchangeRate = exchangeRate;
    }


    public String getExchangeRate(){
        return this.exchangeRate;
    }
    public void setInstructionMode(String instructionMode){
        this.instructionMode = instructionMode;
    }


    public String getInstructionMode(){
        return this.instructionMode;
    }
    @Override
    public String toString(){

        // Every value, including the Long and the BigDecimal, is wrapped in single quotes, so an
        // amount shows as trxAmount='100.50' and an unset field as 'null'. BigDecimal.toString may
        // print exponent form, such as '1E+3'.
        return "ValidateTransactionInput{" +
          "structure='" + this.structure + '\'' +
          ", userGroupChTenantId='" + this.userGroupChTenantId + '\'' +
          ", serviceCode='" + this.serviceCode + '\'' +
          ", menuCode='" + this.menuCode + '\'' +
          ", trxCurrency='" + this.trxCurrency + '\'' +
          ", instructionDate='" + this.instructionDate + '\'' +
          ", tenantCode='" + this.tenantCode + '\'' +
          ", accountGroupId='" + this.accountGroupId + '\'' +
          ", sourceAccountNo='" + this.sourceAccountNo + '\'' +
          ", corpId='" + this.corpId + '\'' +
          ", channelTenantId='" + this.channelTenantId + '\'' +
          ", trxAmount='" + this.trxAmount + '\'' +
          ", sourceAccountCurrency='" + this.sourceAccountCurrency + '\'' +
          ", userId='" + this.userId + '\'' +
          ", exchangeRate='" + this.exchangeRate + '\'' +
          ", instructionMode='" + this.instructionMode + '\'' +
          '}';


    }
}
