/*
 * Holds one detail record of currency, tenant and audit fields as flat Strings, plus a success
 * flag and a message, for returning a single detail result. Every field, including the start, end,
 * created and updated values, is a String, so any parsing or formatting happens outside this
 * class. Setters and getters store and return values unchanged, and toString lists all fifteen
 * fields in declaration order.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailfromMapOutput {
    private String structure;
    /**
     * Start and end are Strings here, while UpdateCurencyCOTInput carries the same-named values as
     * Long, so moving a value between the two needs a conversion by the caller.
     */
    private String currenSTART;
    private String currenEND;
    private String currencyCODE;
    /**
     * currenIDCOT shares its name with the field in GetTenantCodefromCurrrencyCOTIDInput and
     * UpdateCurencyCOTInput, where it is also a String.
     */
    private String currenIDCOT;
    private String tenantCODE;
    private String tenantNAME;
    /**
     * The four created and updated fields are plain text; no date or user format is enforced here.
     */
    private String currenCREATED_BY;
    private String currenCREATED_DATE;
    private String currenUPDATED_BY;
    private String currenUPDATED_DATE;
    private String currenTENANT_DISPLAY;
    private String currencyNAME;
    /**
     * isSuccess is text, not a boolean, and is null until set.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCurrenSTART(String currenSTART) {
        this.currenSTART = currenSTART;
    }

    public String getCurrenSTART() {
        return currenSTART;
    }

    public void setCurrenEND(String currenEND) {
        this.currenEND = currenEND;
    }

    public String getCurrenEND() {
        return currenEND;
    }

    public void setCurrencyCODE(String currencyCODE) {
        this.currencyCODE = currencyCODE;
    }

    public String getCurrencyCODE() {
        return currencyCODE;
    }

    public void setCurrenIDCOT(String currenIDCOT) {
        this.currenIDCOT = currenIDCOT;
    }

    public String getCurrenIDCOT() {
        return currenIDCOT;
    }

    public void setTenantCODE(String tenantCODE) {
        this.tenantCODE = tenantCODE;
    }

    public String getTenantCODE() {
        return tenantCODE;
    }

    public void setTenantNAME(String tenantNAME) {
        this.tenantNAME = tenantNAME;
    }

    public String getTenantNAME() {
        return tenantNAME;
    }

    public void setCurrenCREATED_BY(String currenCREATED_BY) {
        this.currenCREATED_BY = currenCREATED_BY;
    }

    public String getCurrenCREATED_BY() {
        return currenCREATED_BY;
    }

    public void setCurrenCREATED_DATE(String currenCREATED_DATE) {
        this.currenCREATED_DATE = currenCREATED_DATE;
    }

    public String getCurrenCREATED_DATE() {
        return currenCREATED_DATE;
    }

    public void setCurrenUPDATED_BY(String currenUPDATED_BY) {
        this.currenUPDATED_BY = currenUPDATED_BY;
    }

    public String getCurrenUPDATED_BY() {
        return currenUPDATED_BY;
    }

    public void setCurrenUPDATED_DATE(String currenUPDATED_DATE) {
        this.currenUPDATED_DATE = currenUPDATED_DATE;
    }

    public String getCurrenUPDATED_DATE() {
        return currenUPDATED_DATE;
    }

    public void setCurrenTENANT_DISPLAY(String currenTENANT_DISPLAY) {
        this.currenTENANT_DISPLAY = currenTENANT_DISPLAY;
    }

    public String getCurrenTENANT_DISPLAY() {
        return currenTENANT_DISPLAY;
    }

    public void setCurrencyNAME(String currencyNAME) {
        this.currencyNAME = currencyNAME;
    }

    public String getCurrencyNAME() {
        return currencyNAME;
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

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null' and cannot be told
     * apart from the text null; for example, with only currencyCODE set to USD the output still
     * starts with structure='null', currenSTART='null'.
     */
    public String toString() {
        return "GetDetailfromMapOutput{" + "structure='" + structure + "', currenSTART='" +
                currenSTART + "', currenEND='" + currenEND + "', currencyCODE='" + currencyCODE +
                "', currenIDCOT='" + currenIDCOT + "', tenantCODE='" + tenantCODE + "', tenantNAME='" +
                tenantNAME + "', currenCREATED_BY='" + currenCREATED_BY + "', currenCREATED_DATE='" +
                currenCREATED_DATE + "', currenUPDATED_BY='" + currenUPDATED_BY + "', currenUPDATED_DATE='"
                + currenUPDATED_DATE + "', currenTENANT_DISPLAY='" + currenTENANT_DISPLAY + "', " +
                "currencyNAME='" + currencyNAME + "', isSuccess='" + isSuccess + "', message='" +
                message + "'}";
    }

}
