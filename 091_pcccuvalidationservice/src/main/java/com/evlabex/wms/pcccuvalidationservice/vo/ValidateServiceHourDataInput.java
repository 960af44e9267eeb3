/*
 * Carries the inputs of a service hour and holiday check. Five fields are marked
 * @Mandatory("BASE"): structure, corpUserGroupChTenantId, serviceCode, menuCode and tenantCode.
 * Three boxed Boolean flags, the transaction currency and the instruction date carry no marker and
 * may be null. The accessors only store and return values, so it is left to the reader to decide
 * how an unset flag is treated.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateServiceHourDataInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Kept as given; the class does not parse or split this identifier.
     */
    @Mandatory("BASE")
    private String corpUserGroupChTenantId;

    @Mandatory("BASE")
    private String serviceCode;

    @Mandatory("BASE")
    private String menuCode;

    /**
     * A boxed Boolean with three states: true, false, or null when unset. Unboxing it into a
     * primitive boolean throws NullPointerException when it is null.
     */
    private Boolean holidayThrowExceptionFlag;

    /**
     * Same three-state Boolean as the flag above, so a reader must decide how null is treated
     * before using it in a condition.
     */
    private Boolean checkProductHolidayFlag;

    private Boolean checkCurrencyHolidayFlag;

    /**
     * Optional here, even though the currency holiday flag above may call for a currency; nothing
     * in this class ties the two together.
     */
    private String trxCurrencyCode;

    /**
     * A boxed Long that may be null; the class fixes no unit for it.
     */
    private Long instructionDate;

    /**
     * Declared last but mandatory like the first four fields, so the field order does not group
     * the mandatory fields together.
     */
    @Mandatory("BASE")
    private String tenantCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }

    public String getCorpUserGroupChTenantId() {
        return corpUserGroupChTenantId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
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

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return instructionDate;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    @Override
    public String toString() {
        // Flags print as 'true', 'false' or 'null', so an unset flag is visibly different from
        // false.
        return "ValidateServiceHourDataInput{" + 
			"structure='" + structure + '\'' +
			", corpUserGroupChTenantId='" + corpUserGroupChTenantId + '\'' +
			", serviceCode='" + serviceCode + '\'' +
			", menuCode='" + menuCode + '\'' +
			", holidayThrowExceptionFlag='" + holidayThrowExceptionFlag + '\'' +
			", checkProductHolidayFlag='" + checkProductHolidayFlag + '\'' +
			", checkCurrencyHolidayFlag='" + checkCurrencyHolidayFlag + '\'' +
			", trxCurrencyCode='" + trxCurrencyCode + '\'' +
			", instructionDate='" + instructionDate + '\'' +
			", tenantCode='" + tenantCode + '\'' +
			'}';
    }
}
