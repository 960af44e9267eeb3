/*
 * Holds the result of a charges-and-totals calculation: the charge list, total charge, total
 * amount, equivalent-amount data, display flags and a local currency code, plus a success flag and
 * message. No arithmetic happens here; each value is stored exactly as set. So this class does not
 * make totalCharge agree with chargeList, or totalAmount agree with anything else.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class GetAllChargesAndTotalOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is a raw List, so its element type is not fixed here and readers must cast each item.
     * The setter keeps the caller's list, not a copy.
     */
    private List chargeList;
    /**
     * These two totals are independent BigDecimal fields. Setting one never updates the other, and
     * either may be null.
     */
    private BigDecimal totalCharge;
    private BigDecimal totalAmount;
    /**
     * The equivalent amount exists both as a raw Map here and as a single BigDecimal below. The
     * two are stored separately and nothing keeps them consistent.
     */
    private Map equivalentAmount;
    private BigDecimal equivalentTrxAmount;
    /**
     * This flag and isHidden are free-form Strings, so no set of allowed values is enforced.
     */
    private String eqAmountFlag;
    private String isHidden;
    private String localCurrencyCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setChargeList(List chargeList) {
        this.chargeList = chargeList;
    }

    public List getChargeList() {
        return this.chargeList;
    }

    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public void setEquivalentAmount(Map equivalentAmount) {
        this.equivalentAmount = equivalentAmount;
    }

    public Map getEquivalentAmount() {
        return this.equivalentAmount;
    }

    public void setEquivalentTrxAmount(BigDecimal equivalentTrxAmount) {
        this.equivalentTrxAmount = equivalentTrxAmount;
    }

    public BigDecimal getEquivalentTrxAmount() {
        return this.equivalentTrxAmount;
    }

    public void setEqAmountFlag(String eqAmountFlag) {
        this.eqAmountFlag = eqAmountFlag;
    }

    public String getEqAmountFlag() {
        return this.eqAmountFlag;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public String getIsHidden() {
        return this.isHidden;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return this.localCurrencyCode;
    }

    @Override
    public String toString() {
        // Every field prints in quotes, lists and maps through their own toString. For example, an
        // empty chargeList shows as chargeList='[]', while an unset one shows chargeList='null'.
        return "GetAllChargesAndTotalOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", chargeList='" + chargeList + '\'' +
                ", totalCharge='" + totalCharge + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", equivalentAmount='" + equivalentAmount + '\'' +
                ", equivalentTrxAmount='" + equivalentTrxAmount + '\'' +
                ", eqAmountFlag='" + eqAmountFlag + '\'' +
                ", isHidden='" + isHidden + '\'' +
                ", localCurrencyCode='" + localCurrencyCode + '\'' +
                '}';
    }
}
