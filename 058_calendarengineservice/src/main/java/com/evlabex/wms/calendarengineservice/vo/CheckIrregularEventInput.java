/*
 * Carries the request fields for an irregular-event check. It has all eight fields of
 * CheckHolidayInput plus four String constants whose names match fields of
 * GetCalendarConstantOutput: holidayConstant, currencyHolidayConstant, productHolidayConstant and
 * iregularEventConstant. regularEventConstant from that class has no counterpart here. Unlike
 * CheckHolidayInput, only structure carries @Mandatory("BASE"), so the two check flags, the throw
 * flag, the date and the tenant code have no such marker.
 */
package com.evlabex.wms.calendarengineservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckIrregularEventInput {
    @Mandatory("BASE")
    private String structure;
    private String serviceCode;
    private String trxCurrencyCode;
    /**
     * These are boxed Booleans, so null is possible besides true and false, and unboxing a null
     * into a primitive boolean throws NullPointerException.
     */
    private Boolean checkCurrencyHolidayFlag;
    private Boolean checkProductHolidayFlag;
    /**
     * The three holiday constants are plain strings, and this class enforces no format on them.
     */
    private String holidayConstant;
    private String currencyHolidayConstant;
    private String productHolidayConstant;
    private Boolean holidayThrowExceptionFlag;
    /**
     * The property name as spelled, iregularEventConstant, is the same in
     * GetCalendarConstantOutput, so the getter and setter names match across both classes.
     */
    private String iregularEventConstant;
    private Long date;
    private String tenantCode;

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

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
    }

    public void setCheckCurrencyHolidayFlag(Boolean checkCurrencyHolidayFlag) {
        this.checkCurrencyHolidayFlag = checkCurrencyHolidayFlag;
    }

    public Boolean getCheckCurrencyHolidayFlag() {
        return checkCurrencyHolidayFlag;
    }

    public void setCheckProductHolidayFlag(Boolean checkProductHolidayFlag) {
        this.checkProductHolidayFlag = checkProductHolidayFlag;
    }

    public Boolean getCheckProductHolidayFlag() {
        return checkProductHolidayFlag;
    }

    public void setHolidayConstant(String holidayConstant) {
        this.holidayConstant = holidayConstant;
    }

    public String getHolidayConstant() {
        return holidayConstant;
    }

    public void setCurrencyHolidayConstant(String currencyHolidayConstant) {
        this.currencyHolidayConstant = currencyHolidayConstant;
    }

    public String getCurrencyHolidayConstant() {
        return currencyHolidayConstant;
    }

    public void setProductHolidayConstant(String productHolidayConstant) {
        this.productHolidayConstant = productHolidayConstant;
    }

    public String getProductHolidayConstant() {
        return productHolidayConstant;
    }

    public void setHolidayThrowExceptionFlag(Boolean holidayThrowExceptionFlag) {
        this.holidayThrowExceptionFlag = holidayThrowExceptionFlag;
    }

    public Boolean getHolidayThrowExceptionFlag() {
        return holidayThrowExceptionFlag;
    }

    public void setIregularEventConstant(String iregularEventConstant) {
        this.iregularEventConstant = iregularEventConstant;
    }

    public String getIregularEventConstant() {
        return iregularEventConstant;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getDate() {
        return date;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    @Override
    public String toString() {
        // Like the other request classes, this prints every value inside single quotes. A null
        // field appears as the text null, for example holidayConstant='null' when that constant
        // was never set.
        return "CheckIrregularEventInput{" + "structure='" + structure + '\'' + ", serviceCode='" + serviceCode +
                '\'' + ", trxCurrencyCode='" + trxCurrencyCode + '\'' + ", checkCurrencyHolidayFlag='"
                + checkCurrencyHolidayFlag + '\'' + ", checkProductHolidayFlag='" + checkProductHolidayFlag + '\''
                + ", holidayConstant='" + holidayConstant + '\'' + ", currencyHolidayConstant='"
                + currencyHolidayConstant + '\'' + ", productHolidayConstant='" + productHolidayConstant + '\''
                + ", holidayThrowExceptionFlag='" + holidayThrowExceptionFlag + '\'' + ", iregularEventConstant='"
                + iregularEventConstant + '\'' + ", date='" + date + '\'' + ", tenantCode='" + tenantCode + '\'' + '}';
    }
}
