/*
 * Holds the request values for an execute-stage validation: twelve fields with plain getters and
 * setters and a toString. Every field also exists in ValidateConfirmInput, so a confirm input can
 * fill this one field by field. That copy keeps the amount, exchange rate, currencies and account
 * identifiers, and leaves out the flag, mode, stage, date, alias and immediate type fields.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * There is no explicit constructor, so instances start with every field null and are filled only
 * through the setters.
 */
@VO
public class ValidateExecuteInput {

    /**
     * structure, trxAmount, sourceAccountCurrency and exchangeRate carry Mandatory with the value
     * BASE, the same four as in the confirm and submit inputs. The setters here do not enforce it.
     */
    @Mandatory("BASE")
    private  String structure;
    private  String serviceCode;
    private  String menuCode;
    private  String trxCurrency;
    private  String tenantCode;
    private  String accountGroupId;
    private  String sourceAccountNo;
    private  String corpId;
    private  String channelTenantId;
    @Mandatory("BASE")
    private  BigDecimal trxAmount;
    @Mandatory("BASE")
    private  String sourceAccountCurrency;
    /**
     * The rate is text, unlike the BigDecimal amount above, so arithmetic combining the two needs
     * a conversion that this class does not perform.
     */
    @Mandatory("BASE")
    private  String exchangeRate;

    public void setStructure(String _structure) {
        this.structure = _structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setServiceCode(String _serviceCode) {
        this.serviceCode = _serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setMenuCode(String _menuCode) {
        this.menuCode = _menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public void setTrxCurrency(String _trxCurrency) {
        this.trxCurrency = _trxCurrency;
    }

    public String getTrxCurrency() {
        return this.trxCurrency;
    }

    public void setTenantCode(String _tenantCode) {
        this.tenantCode = _tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setAccountGroupId(String _accountGroupId) {
        this.accountGroupId = _accountGroupId;
    }

    public String getAccountGroupId() {
        return this.accountGroupId;
    }

    public void setSourceAccountNo(String _sourceAccountNo) {
        this.sourceAccountNo = _sourceAccountNo;
    }

    public String getSourceAccountNo() {
        return this.sourceAccountNo;
    }

    public void setCorpId(String _corpId) {
        this.corpId = _corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setChannelTenantId(String _channelTenantId) {
        this.channelTenantId = _channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setTrxAmount(BigDecimal _trxAmount) {
        this.trxAmount = _trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return this.trxAmount;
    }

    public void setSourceAccountCurrency(String _sourceAccountCurrency) {
        this.sourceAccountCurrency = _sourceAccountCurrency;
    }

    public String getSourceAccountCurrency() {
        return this.sourceAccountCurrency;
    }

    public void setExchangeRate(String _exchangeRate) {
        this.exchangeRate = _exchangeRate;
    }

    public String getExchangeRate() {
        return this.exchangeRate;
    }

    public java.lang.String toString()
    {
        // Prints fields in declaration order, so exchangeRate comes last here while
        // ValidateConfirmInput prints it before trxAmount. Readers matching log lines across the
        // two classes should go by field name, not position. Nulls print as 'null' inside the
        // quotes.
        StringBuffer sb = new StringBuffer();
        sb.append("ValidateExecuteInput{");
        sb.append("structure='").append(this.structure).append("'");
        sb.append(", serviceCode='").append(this.serviceCode).append("'");
        sb.append(", menuCode='").append(this.menuCode).append("'");
        sb.append(", trxCurrency='").append(this.trxCurrency).append("'");
        sb.append(", tenantCode='").append(this.tenantCode).append("'");
        sb.append(", accountGroupId='").append(this.accountGroupId).append("'");
        sb.append(", sourceAccountNo='").append(this.sourceAccountNo).append("'");
        sb.append(", corpId='").append(this.corpId).append("'");
        sb.append(", channelTenantId='").append(this.channelTenantId).append("'");
        sb.append(", trxAmount='").append(this.trxAmount).append("'");
        sb.append(", sourceAccountCurrency='").append(this.sourceAccountCurrency).append("'");
        sb.append(", exchangeRate='").append(this.exchangeRate).append("'");
        sb.append("}");

        return sb.toString();
    }

}
