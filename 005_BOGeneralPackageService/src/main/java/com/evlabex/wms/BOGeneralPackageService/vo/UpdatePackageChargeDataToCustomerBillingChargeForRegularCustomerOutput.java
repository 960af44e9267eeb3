/*
 * Returns the outcome of the regular-customer charge update: a structure code, a text status, a
 * message and a raw map. Its four fields match the specific-customer charge output field for
 * field. The getter returns the same map object the setter received.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput {
    private String structure;
    /**
     * Status is text, so callers compare strings; it is null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map: keys and values read back as Object and need casting.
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
        // The map prints through its own toString inside quotes, for example
        // corporateChargeBillingMapFormat='{k=v}'.
        return "UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput{" + "structure='" + structure + '\''+", " + "isSuccess='" + isSuccess + '\''+", " + "message='" + message + '\''+", " + "corporateChargeBillingMapFormat='" + corporateChargeBillingMapFormat + '\'' + '}';

    }

}
