/*
 * Request bean for validating a transaction before execution. It carries service and menu codes,
 * the transaction currency and amount, tenant, account group, source account, corporate and
 * channel tenant ids, the source account currency and an exchange rate. All twelve fields carry
 * the BASE mandatory marker. The class does no arithmetic or currency conversion; it only stores
 * and returns each value.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateExecuteInput {

    @Mandatory ("BASE")
    private String                             structure;
    @Mandatory ("BASE")
    private String                             serviceCode;
    @Mandatory ("BASE")
    private String                             menuCode;
    /**
     * The transaction currency and sourceAccountCurrency are separate fields, so the two may hold
     * different codes, and this class does not compare them.
     */
    @Mandatory ("BASE")
    private String                             trxCurrency;
    @Mandatory ("BASE")
    private String                             tenantCode;
    @Mandatory ("BASE")
    private String                             accountGroupId;
    @Mandatory ("BASE")
    private String                             sourceAccountNo;
    @Mandatory ("BASE")
    private String                             corpId;
    @Mandatory ("BASE")
    private String                             channelTenantId;
    /**
     * BigDecimal keeps the digits and scale exactly as given, so 10.50 and 10.5 stay distinct
     * values, with scales 2 and 1.
     */
    @Mandatory ("BASE")
    private BigDecimal                         trxAmount;
    @Mandatory ("BASE")
    private String                             sourceAccountCurrency;
    /**
     * The rate is a String while the amount is a BigDecimal, so a reader must parse the rate
     * before applying it to the amount; nothing here parses it.
     */
    @Mandatory ("BASE")
    private String                             exchangeRate;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setSourceAccountCurrency(String sourceAccountCurrency) {
        this.sourceAccountCurrency = sourceAccountCurrency;
    }

    public String getSourceAccountCurrency() {
        return sourceAccountCurrency;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    /**
     * BigDecimal's toString keeps the scale, so 10.50 prints as trxAmount='10.50'. A value built
     * from "1E+3" prints in exponent form as trxAmount='1E+3', and an unset amount prints as
     * 'null'.
     */
    public String toString() {
        return "ValidateExecuteInput{" + "structure='" + structure + '\'' +
               ", serviceCode='" + serviceCode + '\'' +
               ", menuCode='" + menuCode + '\'' +
               ", trxCurrency='" + trxCurrency + '\'' +
               ", tenantCode='" + tenantCode + '\'' +
               ", accountGroupId='" + accountGroupId + '\'' +
               ", sourceAccountNo='" + sourceAccountNo + '\'' +
               ", corpId='" + corpId + '\'' +
               ", channelTenantId='" + channelTenantId + '\'' +
               ", trxAmount='" + trxAmount + '\'' +
               ", sourceAccountCurrency='" + sourceAccountCurrency + '\'' +
               ", exchangeRate='" + exchangeRate + '\'' + '}';
      }
}
