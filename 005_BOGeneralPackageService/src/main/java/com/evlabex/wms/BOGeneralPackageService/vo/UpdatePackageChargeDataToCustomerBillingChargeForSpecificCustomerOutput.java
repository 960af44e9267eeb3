/*
 * Returns the outcome of the specific-customer charge update: a structure code, a text status, a
 * message and a raw map. The getter and setter for each field pass the same reference through
 * untouched, so the map is shared rather than copied.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput {
    private String structure;
    /**
     * The status is a String, so callers compare text; it stays null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map: entries are untyped and read back as Object.
     */
    private Map corporateChargeBillingMapFormat;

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

    public void setCorporateChargeBillingMapFormat(Map corporateChargeBillingMapFormat) {
        this.corporateChargeBillingMapFormat = corporateChargeBillingMapFormat;
    }

    public Map getCorporateChargeBillingMapFormat() {
        return corporateChargeBillingMapFormat;
    }

    @Override
    public String toString() {
        // The map is printed in quotes, for example corporateChargeBillingMapFormat='{k=v}'; an
        // unset map prints 'null'.
        return "UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput{" + "structure='" + structure + '\''+", " + "isSuccess='" + isSuccess + '\''+", " + "message='" + message + '\''+", " + "corporateChargeBillingMapFormat='" + corporateChargeBillingMapFormat + '\'' + '}';

    }

}
