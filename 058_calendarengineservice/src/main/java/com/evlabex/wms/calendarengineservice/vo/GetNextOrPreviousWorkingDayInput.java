/*
 * Holds the request fields for a next-or-previous working day lookup, with the direction given by
 * a Boolean. It repeats the fields of CheckHolidayInput except holidayThrowExceptionFlag, which it
 * lacks, and adds nextWorkingDay. Four fields carry @Mandatory("BASE") and the rest carry no
 * marker.
 */
package com.evlabex.wms.calendarengineservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetNextOrPreviousWorkingDayInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * nextWorkingDay is a boxed Boolean, so it has three states rather than two. null is distinct
     * from false, and reading a null into a primitive boolean throws NullPointerException.
     */
    @Mandatory("BASE")
    private Boolean nextWorkingDay;
    @Mandatory("BASE")
    private Boolean checkProductHolidayFlag;
    @Mandatory("BASE")
    private Boolean checkCurrencyHolidayFlag;
    private String serviceCode;
    private String trxCurrencyCode;
    /**
     * date is a nullable Long, as in the check inputs, and this class gives it no unit.
     */
    private Long date;
    private String tenantCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setNextWorkingDay(Boolean nextWorkingDay) {
        this.nextWorkingDay = nextWorkingDay;
    }

    public Boolean getNextWorkingDay() {
        return nextWorkingDay;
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

    @Override
    public String toString() {
        // Each value is quoted, so a request with nextWorkingDay false prints
        // nextWorkingDay='false', while one never set prints nextWorkingDay='null'. This keeps the
        // two cases apart in the printed text.
        return "GetNextOrPreviousWorkingDayInput{" + "structure='" + structure + '\'' + ", nextWorkingDay='" +
                nextWorkingDay + '\'' + ", checkProductHolidayFlag='" + checkProductHolidayFlag + '\'' +
                ", checkCurrencyHolidayFlag='" + checkCurrencyHolidayFlag + '\'' + ", serviceCode='" + serviceCode +
                '\'' + ", trxCurrencyCode='" + trxCurrencyCode + '\'' + ", date='" + date + '\'' + ", tenantCode='" +
                tenantCode + '\'' + '}';
    }
}
