/*
 * Returns the outcome of the specific-customer limit usage update: a structure code, a text
 * status, a message and a raw map. It has the same fields as the regular-customer limit output.
 * The getters return the stored references, so no copy is made.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput {
    private String structure;
    /**
     * The status is a String, so callers compare text; it is null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map: its entries read back as Object and need casting.
     */
    private Map corporateTrxLimitUsageMapFormat;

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

    public void setCorporateTrxLimitUsageMapFormat(Map corporateTrxLimitUsageMapFormat) {
        this.corporateTrxLimitUsageMapFormat = corporateTrxLimitUsageMapFormat;
    }

    public Map getCorporateTrxLimitUsageMapFormat() {
        return corporateTrxLimitUsageMapFormat;
    }

    @Override
    public String toString() {
        // Each value is printed inside quotes; an unset map shows as
        // corporateTrxLimitUsageMapFormat='null'.
        return "UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput{" + "structure='" + structure + '\''+", " + "isSuccess='" + isSuccess + '\''+", " + "message='" + message + '\''+", " + "corporateTrxLimitUsageMapFormat='" + corporateTrxLimitUsageMapFormat + '\'' + '}';

    }

}
