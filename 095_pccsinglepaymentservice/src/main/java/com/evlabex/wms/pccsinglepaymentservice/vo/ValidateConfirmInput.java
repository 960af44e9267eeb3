/*
 * Holds the inputs of one check: seventeen String fields for identifiers, codes, flags and an
 * exchange rate, plus a Long instructionDate and a BigDecimal trxAmount. No constructor is
 * declared, so Java supplies the no-argument one and every field starts null. Four fields carry
 * the framework's Mandatory marker with group BASE: structure, exchangeRate, trxAmount and
 * sourceAccountCurrency. Setters store values as given, and toString lists all nineteen fields in
 * declaration order.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateConfirmInput
{
    /**
     * One of four Mandatory fields here, against one in each of the other input classes in this
     * package.
     */
    @Mandatory("BASE")
    private String structure;

    /**
     * instructionMode, here and in the other input classes, is a plain String with no set of
     * allowed values fixed by the code.
     */
    private String instructionMode;

    private String transactionStage;

    /**
     * A String flag. The draft input class names its similar field savePayeeFlag, so values do not
     * carry across between the two by name alone.
     */
    private String saveToPayeeFlag;

    private String userGroupChTenantId;

    private String serviceCode;

    private String menuCode;

    /**
     * trxCurrency and sourceAccountCurrency are separate strings; nothing here compares them or
     * decides when exchangeRate applies.
     */
    private String trxCurrency;

    /**
     * A boxed Long, null until set and unchecked; unboxing it while it is null throws
     * NullPointerException.
     */
    private Long instructionDate;

    private String tenantCode;

    private String accountGroupId;

    private String sourceAccountNo;

    private String instructionAt;

    private String corpId;

    private String channelTenantId;

    /**
     * Kept as a String while trxAmount is a BigDecimal, so any arithmetic needs new
     * BigDecimal(exchangeRate) first. That call throws NumberFormatException on text that is not a
     * number, such as 1,5.
     */
    @Mandatory("BASE")
    private String exchangeRate;
// Exchange rate info

    @Mandatory("BASE")
    private BigDecimal trxAmount;
// Payment Data -> Transaction Amount

    @Mandatory("BASE")
    private String sourceAccountCurrency;
// src account info

    private String paymentListName;

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setInstructionMode(String inInstructionMode)
    {
        instructionMode = inInstructionMode;
    }

    public String getInstructionMode()
    {
        return instructionMode;
    }

    public void setTransactionStage(String inTransactionStage)
    {
        transactionStage = inTransactionStage;
    }

    public String getTransactionStage()
    {
        return transactionStage;
    }

    public void setSaveToPayeeFlag(String inSaveToPayeeFlag)
    {
        saveToPayeeFlag = inSaveToPayeeFlag;
    }

    public String getSaveToPayeeFlag()
    {
        return saveToPayeeFlag;
    }

    public void setUserGroupChTenantId(String inUserGroupChTenantId)
    {
        userGroupChTenantId = inUserGroupChTenantId;
    }

    public String getUserGroupChTenantId()
    {
        return userGroupChTenantId;
    }

    public void setServiceCode(String inServiceCode)
    {
        serviceCode = inServiceCode;
    }

    public String getServiceCode()
    {
        return serviceCode;
    }

    public void setMenuCode(String inMenuCode)
    {
        menuCode = inMenuCode;
    }

    public String getMenuCode()
    {
        return menuCode;
    }

    public void setTrxCurrency(String inTrxCurrency)
    {
        trxCurrency = inTrxCurrency;
    }

    public String getTrxCurrency()
    {
        return trxCurrency;
    }

    public void setInstructionDate(Long inInstructionDate)
    {
        instructionDate = inInstructionDate;
    }

    public Long getInstructionDate()
    {
        return instructionDate;
    }

    public void setTenantCode(String inTenantCode)
    {
        tenantCode = inTenantCode;
    }

    public String getTenantCode()
    {
        return tenantCode;
    }

    public void setAccountGroupId(String inAccountGroupId)
    {
        accountGroupId = inAccountGroupId;
    }

    public String getAccountGroupId()
    {
        return accountGroupId;
    }

    public void setSourceAccountNo(String inSourceAccountNo)
    {
        sourceAccountNo = inSourceAccountNo;
    }

    public String getSourceAccountNo()
    {
        return sourceAccountNo;
    }

    public void setInstructionAt(String inInstructionAt)
    {
        instructionAt = inInstructionAt;
    }

    public String getInstructionAt()
    {
        return instructionAt;
    }

    public void setCorpId(String inCorpId)
    {
        corpId = inCorpId;
    }

    public String getCorpId()
    {
        return corpId;
    }

    public void setChannelTenantId(String inChannelTenantId)
    {
        channelTenantId = inChannelTenantId;
    }

    public String getChannelTenantId()
    {
        return channelTenantId;
    }

    /**
     * Accepts any text, including null, despite the Mandatory marker on the field; the setter
     * itself enforces nothing.
     */
    public void setExchangeRate(String inExchangeRate)
    {
        exchangeRate = inExchangeRate;
    }

    public String getExchangeRate()
    {
        return exchangeRate;
    }

    /**
     * BigDecimal keeps its scale, so 250.00 prints in toString as trxAmount='250.00'. It is not
     * equals to 250, though compareTo returns 0 for the pair.
     */
    public void setTrxAmount(BigDecimal inTrxAmount)
    {
        trxAmount = inTrxAmount;
    }

    public BigDecimal getTrxAmount()
    {
        return trxAmount;
    }

    public void setSourceAccountCurrency(String inSourceAccountCurrency)
    {
        sourceAccountCurrency = inSourceAccountCurrency;
    }

    public String getSourceAccountCurrency()
    {
        return sourceAccountCurrency;
    }

    public void setPaymentListName(String inPaymentListName)
    {
        paymentListName = inPaymentListName;
    }

    public String getPaymentListName()
    {
        return paymentListName;
    }

    /**
     * Quotes every value regardless of type, so exchangeRate='1.25' and trxAmount='1.25' look
     * alike in the output, and an unset field shows as 'null'.
     */
    public String toString()
    {
        return "ValidateConfirmInput{" +
                "structure='" + structure + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", transactionStage='" + transactionStage + '\'' +
                ", saveToPayeeFlag='" + saveToPayeeFlag + '\'' +
                ", userGroupChTenantId='" + userGroupChTenantId + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", instructionAt='" + instructionAt + '\'' +
                ", corpId='" + corpId + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", sourceAccountCurrency='" + sourceAccountCurrency + '\'' +
                ", paymentListName='" + paymentListName + '\'' +
                '}';
    }
}
