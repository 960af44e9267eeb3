/*
 * Carries the inputs for getDetail into the service. These are a structure name, channel,
 * corporate and user identifiers, four format strings, and three strings named for charge
 * frequencies. Only structure is annotated @Mandatory("BASE"). Every field is a String, so any
 * date pattern or frequency value arrives as text. This class does not check those values in any
 * way.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The channel, corporate and user identifiers are all Strings with no annotation. This class
     * leaves any of them null if the caller never sets it.
     */
    private String channelCode;
    private String corporateId;
    private String userId;
    /**
     * The four format fields are plain Strings. This class does not check that they hold valid
     * patterns, and it does not check how the fields relate to one another.
     */
    private String formatDateAll;
    private String formatMonth;
    private String formatYears;
    private String formatDateOnly;
    /**
     * The three fields annually, monthly and oneTimeCharge are separate Strings. Any of them may
     * be set, unset or empty, independently of the others.
     */
    private String annually;
    private String monthly;
    private String oneTimeCharge;
    public GetDetailInput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }
    public String getChannelCode() {
        return channelCode;
    }
    public void setCorporateId(final String corporateId) {
        this.corporateId = corporateId;
    }
    public String getCorporateId() {
        return corporateId;
    }
    public void setUserId(final String userId) {
        this.userId = userId;
    }
    public String getUserId() {
        return userId;
    }
    public void setFormatDateAll(final String formatDateAll) {
        this.formatDateAll = formatDateAll;
    }
    public String getFormatDateAll() {
        return formatDateAll;
    }
    public void setFormatMonth(final String formatMonth) {
        this.formatMonth = formatMonth;
    }
    public String getFormatMonth() {
        return formatMonth;
    }
    public void setFormatYears(final String formatYears) {
        this.formatYears = formatYears;
    }
    public String getFormatYears() {
        return formatYears;
    }
    public void setFormatDateOnly(final String formatDateOnly) {
        this.formatDateOnly = formatDateOnly;
    }
    public String getFormatDateOnly() {
        return formatDateOnly;
    }
    public void setAnnually(final String annually) {
        this.annually = annually;
    }
    public String getAnnually() {
        return annually;
    }
    public void setMonthly(final String monthly) {
        this.monthly = monthly;
    }
    public String getMonthly() {
        return monthly;
    }
    public void setOneTimeCharge(final String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }
    public String getOneTimeCharge() {
        return oneTimeCharge;
    }
    /**
     * Prints all eleven fields in declaration order, each inside single quotes. A null field
     * appears as 'null', so an unset value can be told apart from an empty string, which appears
     * as ''.
     */
    public String toString() {
        return "GetDetailInput{structure='" + this.structure + "\'" + ", channelCode='" + this.channelCode + 
            "\'" + ", corporateId='" + this.corporateId + "\'" + ", userId='" + 
            this.userId + "\'" + ", formatDateAll='" + this.formatDateAll + "\'" + 
            ", formatMonth='" + this.formatMonth + "\'" + ", formatYears='" + 
            this.formatYears + "\'" + ", formatDateOnly='" + this.formatDateOnly + 
            "\'" + ", annually='" + this.annually + "\'" + ", monthly='" + 
            this.monthly + "\'" + ", oneTimeCharge='" + this.oneTimeCharge + 
            "\'" + '}';
    }
}
