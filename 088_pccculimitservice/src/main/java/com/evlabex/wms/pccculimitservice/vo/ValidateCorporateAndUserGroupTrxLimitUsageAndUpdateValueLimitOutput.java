/*
 * Carries the outcome of a transaction-limit check as a mutable holder: eight private fields, each
 * with a plain getter and setter, plus a toString that prints them all.
 */
package com.evlabex.wms.pccculimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null until its setter runs.
 */
@VO
public class ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitOutput {

    private String structure;

    /**
     * Held as a String rather than a boolean, so callers compare text; this class applies no check
     * on which values are stored.
     */
    private String isSuccess;

    private String message;

    /**
     * Both amount fields are BigDecimal; no scale or rounding is applied here, and the setters
     * store exactly the reference they receive.
     */
    private BigDecimal userGroupTrxAmountEquivalent;

    private BigDecimal corporateTrxAmountEquivalent;

    private String userGroupLimitId;

    private String corporateLimitId;

    /**
     * Integer rather than int, so an unset usage reads back as null, and unboxing that into an int
     * would throw NullPointerException.
     */
    private Integer newTrxUsage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setUserGroupTrxAmountEquivalent(BigDecimal userGroupTrxAmountEquivalent) {
        this.userGroupTrxAmountEquivalent = userGroupTrxAmountEquivalent;
    }

    public BigDecimal getUserGroupTrxAmountEquivalent() {
        return userGroupTrxAmountEquivalent;
    }

    public void setCorporateTrxAmountEquivalent(BigDecimal corporateTrxAmountEquivalent) {
        this.corporateTrxAmountEquivalent = corporateTrxAmountEquivalent;
    }

    public BigDecimal getCorporateTrxAmountEquivalent() {
        return corporateTrxAmountEquivalent;
    }

    public void setUserGroupLimitId(String userGroupLimitId) {
        this.userGroupLimitId = userGroupLimitId;
    }

    public String getUserGroupLimitId() {
        return userGroupLimitId;
    }

    public void setCorporateLimitId(String corporateLimitId) {
        this.corporateLimitId = corporateLimitId;
    }

    public String getCorporateLimitId() {
        return corporateLimitId;
    }

    public void setNewTrxUsage(Integer newTrxUsage) {
        this.newTrxUsage = newTrxUsage;
    }

    public Integer getNewTrxUsage() {
        return newTrxUsage;
    }

    @Override
    public String toString() {
        // Every value, numeric ones included, is wrapped in single quotes; an unset field prints
        // as 'null' because string concatenation turns a null reference into the text null.
        return "ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", userGroupTrxAmountEquivalent='" + userGroupTrxAmountEquivalent + '\'' +
                ", corporateTrxAmountEquivalent='" + corporateTrxAmountEquivalent + '\'' +
                ", userGroupLimitId='" + userGroupLimitId + '\'' +
                ", corporateLimitId='" + corporateLimitId + '\'' +
                ", newTrxUsage='" + newTrxUsage + '\'' +
                '}';
    }
}
