/*
 * Returns the outcome of the regular-customer limit usage update: a structure code, a text status,
 * a message and a raw map. The getters return the very objects the setters stored.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput {
    private String structure;
    /**
     * The status is held as text, so callers compare strings; it is null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map: keys and values come back as Object and must be cast.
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
        // The map prints inside quotes, for example corporateTrxLimitUsageMapFormat='{k=v}'.
        return "UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput{" + "structure='" + structure + '\''+", " + "isSuccess='" + isSuccess + '\''+", " + "message='" + message + '\''+", " + "corporateTrxLimitUsageMapFormat='" + corporateTrxLimitUsageMapFormat + '\'' + '}';

    }

}
