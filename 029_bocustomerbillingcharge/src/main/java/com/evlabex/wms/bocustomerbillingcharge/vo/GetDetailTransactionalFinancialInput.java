/*
 * Holds the request parameters for a transactional financial detail query: a mandatory structure
 * string, three charge-period strings, channel and service codes, a time zone and three format
 * strings, plus a raw list of corporate channel tenants. Every value is set and read through plain
 * accessors with no parsing or checks, so any interpretation of the time zone or format strings
 * happens in the code that consumes this object.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailTransactionalFinancialInput {

    /**
     * Only this field carries the framework's Mandatory marker with the "BASE" value; as far as
     * this class is concerned, every other field may be left null.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Kept as a String rather than a boolean or number, like the two fields below, so a caller can
     * pass any text; no conversion takes place in this class.
     */
    private String annually;
    private String monthly;
    private String oneTimeCharge;
    private String channelCode;
    private String serviceType;
    private String timeZone;
    private String formatMonth;
    private String formatYears;
    private String formatDateOnly;
    /**
     * Raw List with no element type; the setter keeps the caller's reference, so later changes to
     * that list show through the getter.
     */
    private List corpChannelTenant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setAnnually(String annually) {
        this.annually = annually;
    }

    public String getAnnually() {
        return this.annually;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getMonthly() {
        return this.monthly;
    }

    public void setOneTimeCharge(String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }

    public String getOneTimeCharge() {
        return this.oneTimeCharge;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public void setFormatMonth(String formatMonth) {
        this.formatMonth = formatMonth;
    }

    public String getFormatMonth() {
        return this.formatMonth;
    }

    public void setFormatYears(String formatYears) {
        this.formatYears = formatYears;
    }

    public String getFormatYears() {
        return this.formatYears;
    }

    public void setFormatDateOnly(String formatDateOnly) {
        this.formatDateOnly = formatDateOnly;
    }

    public String getFormatDateOnly() {
        return this.formatDateOnly;
    }

    public void setCorpChannelTenant(List corpChannelTenant) {
        this.corpChannelTenant = corpChannelTenant;
    }

    public List getCorpChannelTenant() {
        return this.corpChannelTenant;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as timeZone='null' and
        // looks the same as the literal text "null".
        return "GetDetailTransactionalFinancialInput{" +
                "structure='" + structure + '\'' +
                ", annually='" + annually + '\'' +
                ", monthly='" + monthly + '\'' +
                ", oneTimeCharge='" + oneTimeCharge + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", formatMonth='" + formatMonth + '\'' +
                ", formatYears='" + formatYears + '\'' +
                ", formatDateOnly='" + formatDateOnly + '\'' +
                ", corpChannelTenant='" + corpChannelTenant + '\'' +
                '}';
    }
}
