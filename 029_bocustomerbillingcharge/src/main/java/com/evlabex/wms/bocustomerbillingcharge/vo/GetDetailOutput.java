/*
 * Holds what getDetail returns. Besides the structure and the string isSuccess and message pair,
 * it carries three raw lists of charges: financial, non-financial and schedule. It also carries
 * two raw maps, detailCorpBilling and oldValue, and two raw tenant lists for codes and names.
 * Every collection is stored by reference, and every field is null until its setter runs.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDetailOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The three charge lists are kept separately, one each for financial, non-financial and
     * schedule charges. Each is a raw List, so the element shape is known only to whoever fills
     * it.
     */
    private List chargeListFinancial;
    private List chargeListNonFinancial;
    private List chargeListSchedule;
    /**
     * This is a raw Map, so its keys and value types are not stated here. The setter keeps the
     * caller's map object rather than a copy.
     */
    private Map detailCorpBilling;
    /**
     * oldValue is a separate Map from detailCorpBilling. Nothing in this class copies one into the
     * other or keeps them in step.
     */
    private Map oldValue;
    /**
     * Codes and names are kept as two separate raw lists. Nothing here ties their sizes or order
     * together, so any pairing by index relies on how the producer filled them.
     */
    private List tenantCodeList;
    private List tenantNameList;
    public GetDetailOutput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setIsSuccess(final String isSuccess) {
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setMessage(final String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
    public void setChargeListFinancial(final List chargeListFinancial) {
        this.chargeListFinancial = chargeListFinancial;
    }
    public List getChargeListFinancial() {
        return chargeListFinancial;
    }
    public void setChargeListNonFinancial(final List chargeListNonFinancial) {
        this.chargeListNonFinancial = chargeListNonFinancial;
    }
    public List getChargeListNonFinancial() {
        return chargeListNonFinancial;
    }
    public void setChargeListSchedule(final List chargeListSchedule) {
        this.chargeListSchedule = chargeListSchedule;
    }
    public List getChargeListSchedule() {
        return chargeListSchedule;
    }
    public void setDetailCorpBilling(final Map detailCorpBilling) {
        this.detailCorpBilling = detailCorpBilling;
    }
    public Map getDetailCorpBilling() {
        return detailCorpBilling;
    }
    public void setOldValue(final Map oldValue) {
        this.oldValue = oldValue;
    }
    public Map getOldValue() {
        return oldValue;
    }
    public void setTenantCodeList(final List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }
    public List getTenantCodeList() {
        return tenantCodeList;
    }
    public void setTenantNameList(final List tenantNameList) {
        this.tenantNameList = tenantNameList;
    }
    public List getTenantNameList() {
        return tenantNameList;
    }
    /**
     * One segment uses "'" where the others use "\'". In Java both are the same single-quote
     * character, so every field prints in the same quoted form.
     */
    public String toString() {
        return "GetDetailOutput{structure='" + this.structure + "\'" + ", isSuccess='" + this.isSuccess + 
            "\'" + ", message='" + this.message + "\'" + ", chargeListFinancial='" + 
            this.chargeListFinancial + "\'" + ", chargeListNonFinancial='" + this.chargeListNonFinancial + 
            "'" + ", chargeListSchedule='" + this.chargeListSchedule + "\'" + 
            ", detailCorpBilling='" + this.detailCorpBilling + "\'" + ", oldValue='" + 
            this.oldValue + "\'" + ", tenantCodeList='" + this.tenantCodeList + 
            "\'" + ", tenantNameList='" + this.tenantNameList + "\'" + '}';
    }
}
