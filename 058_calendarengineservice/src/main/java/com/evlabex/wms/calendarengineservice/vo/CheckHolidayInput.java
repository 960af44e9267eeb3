/*
 * Carries the request fields for a holiday check as a mutable bean. The fields are a structure
 * string, three Boolean flags, service and transaction currency codes, a Long date and a tenant
 * code, each read and written through its own getter and setter. Three fields carry
 * @Mandatory("BASE") and the rest carry no marker. The class holds no checks of its own, so
 * nothing here stops any field from being null.
 */
package com.evlabex.wms.calendarengineservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckHolidayInput {
    @Mandatory("BASE")
    private String structure;
    private Boolean holidayThrowExceptionFlag;
    /**
     * Both check flags are boxed Booleans, so they can also hold null until set.
     */
    @Mandatory("BASE")
    private Boolean checkProductHolidayFlag;
    @Mandatory("BASE")
    private Boolean checkCurrencyHolidayFlag;
    private String serviceCode;
    private String trxCurrencyCode;
    /**
     * The Long carries no unit or time zone in this class; its meaning depends on the code that
     * fills it and the code that reads it.
     */
    private Long date;
    private String tenantCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setHolidayThrowExceptionFlag(Boolean holidayThrowExceptionFlag) {
        this.holidayThrowExceptionFlag = holidayThrowExceptionFlag;
    }

    public Boolean getHolidayThrowExceptionFlag() {
        return holidayThrowExceptionFlag;
    }

    public void setCheckProductHolidayFlag(Boolean checkProductHolidayFlag) {
        this.checkProductHolidayFlag = checkProductHolidayFlag;
    }

    public Boolean getCheckProductHolidayFlag() {
        return checkProductHolidayFlag;
    }

    public void setCheckCurrencyHolidayFlag(Boolean checkCurrencyHolidayFlag) {
        this.checkCurrencyHolidayFlag = checkCurrencyHolidayFlag;
    }

    public Boolean getCheckCurrencyHolidayFlag() {
        return checkCurrencyHolidayFlag;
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

    /**
     * Every value is wrapped in single quotes, including the Booleans and the Long. String
     * concatenation turns a null field into the text null, so an unset date prints as date='null'
     * rather than being left out.
     */
    @Override
    public String toString() {
        return "CheckHolidayInput{" + "structure='" + structure + '\'' + ", holidayThrowExceptionFlag='"
                +
                holidayThrowExceptionFlag +
                '\'' + ", checkProductHolidayFlag='" + checkProductHolidayFlag + '\'' + ", checkCurrencyHolidayFlag='"
                + checkCurrencyHolidayFlag + '\'' + ", serviceCode='" + serviceCode + '\'' + ", trxCurrencyCode='"
                + trxCurrencyCode + '\'' + ", date='" + date + '\'' + ", tenantCode='" + tenantCode + '\'' + '}';
    }
}
