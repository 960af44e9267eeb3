package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Flat holder for one business-calendar entry, with every field, dates included, held as a String.
 * SearchBusinessCalendarInput carries fromDate and toDate as Long, so a value moved between the
 * two needs explicit conversion and a chosen text format.
 */
@VO
public class GetValuefromMapDetailOutput {
    private String structure;
    private String fromDate;
    private String toDate;
    private String businessCode;
    private String businessName;
    private String businessDescription;
    private String businessEvent;
    private String businessType;
    private String businessCurrency;
    private String businessProduct;
    /**
     * detailWeekendDay is one String, not a collection, so whatever days it names travel as a
     * single value.
     */
    private String detailWeekendDay;
    private String businessProductName;
    private String businessCurrencyName;
    private String tenantCode;
    private String tenantName;
    /**
     * isSuccess is text, not a boolean, so callers compare its value as a string.
     */
    private String isSuccess;

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The message field is declared after its accessors. Java allows fields anywhere in the class
     * body, so this order has no effect on behaviour.
     */
    private String message;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param fromDate the fromDate to set
     */
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * @return the fromDate
     */
    public String getFromDate() {
        return fromDate;
    }

    /**
     * @param toDate the toDate to set
     */
    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * @return the toDate
     */
    public String getToDate() {
        return toDate;
    }

    /**
     * @param businessCode the businessCode to set
     */
    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * @return the businessCode
     */
    public String getBusinessCode() {
        return businessCode;
    }

    /**
     * @param businessName the businessName to set
     */
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * @return the businessName
     */
    public String getBusinessName() {
        return businessName;
    }

    /**
     * @param businessDescription the businessDescription to set
     */
    public void setBusinessDescription(String businessDescription) {
        this.businessDescription = businessDescription;
    }

    /**
     * @return the businessDescription
     */
    public String getBusinessDescription() {
        return businessDescription;
    }

    /**
     * @param businessEvent the businessEvent to set
     */
    public void setBusinessEvent(String businessEvent) {
        this.businessEvent = businessEvent;
    }

    /**
     * @return the businessEvent
     */
    public String getBusinessEvent() {
        return businessEvent;
    }

    /**
     * @param businessType the businessType to set
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * @return the businessType
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     * @param businessCurrency the businessCurrency to set
     */
    public void setBusinessCurrency(String businessCurrency) {
        this.businessCurrency = businessCurrency;
    }

    /**
     * @return the businessCurrency
     */
    public String getBusinessCurrency() {
        return businessCurrency;
    }

    /**
     * @param businessProduct the businessProduct to set
     */
    public void setBusinessProduct(String businessProduct) {
        this.businessProduct = businessProduct;
    }

    /**
     * @return the businessProduct
     */
    public String getBusinessProduct() {
        return businessProduct;
    }

    /**
     * @param detailWeekendDay the detailWeekendDay to set
     */
    public void setDetailWeekendDay(String detailWeekendDay) {
        this.detailWeekendDay = detailWeekendDay;
    }

    /**
     * @return the detailWeekendDay
     */
    public String getDetailWeekendDay() {
        return detailWeekendDay;
    }

    /**
     * @param businessProductName the businessProductName to set
     */
    public void setBusinessProductName(String businessProductName) {
        this.businessProductName = businessProductName;
    }

    /**
     * @return the businessProductName
     */
    public String getBusinessProductName() {
        return businessProductName;
    }

    /**
     * @param businessCurrencyName the businessCurrencyName to set
     */
    public void setBusinessCurrencyName(String businessCurrencyName) {
        this.businessCurrencyName = businessCurrencyName;
    }

    /**
     * @return the businessCurrencyName
     */
    public String getBusinessCurrencyName() {
        return businessCurrencyName;
    }

    /**
     * @param tenantCode the tenantCode to set
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * @return the tenantCode
     */
    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * @param tenantName the tenantName to set
     */
    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    /**
     * @return the tenantName
     */
    public String getTenantName() {
        return tenantName;
    }

    /**
     * @param isSuccess the isSuccess to set
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return the isSuccess
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * Fields are listed in declaration order except message, which comes last. Every value is
     * wrapped in quotes, so nulls appear as 'null'. A new field shows here only if it is added to
     * this list by hand.
     */
    @Override
    public String toString() {
        return "GetValuefromMapDetailOutput{" +
                "structure='" + structure + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", businessCode='" + businessCode + '\'' +
                ", businessName='" + businessName + '\'' +
                ", businessDescription='" + businessDescription + '\'' +
                ", businessEvent='" + businessEvent + '\'' +
                ", businessType='" + businessType + '\'' +
                ", businessCurrency='" + businessCurrency + '\'' +
                ", businessProduct='" + businessProduct + '\'' +
                ", detailWeekendDay='" + detailWeekendDay + '\'' +
                ", businessProductName='" + businessProductName + '\'' +
                ", businessCurrencyName='" + businessCurrencyName + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", tenantName='" + tenantName + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
