/*
 * Holds the reply of a cover edit-entry data request: a structure string, a success flag and
 * message kept as plain strings, and an untyped map of bank forex limit usage, each set and read
 * through its own accessor pair.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCoverEditEntryDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map with unchecked key and value types; the getter hands back this same instance, not a
     * copy.
     */
    private Map bankForexLimitUsageMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }


    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }


    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public String getMessage() {
        return this.message;
    }

    public void setBankForexLimitUsageMap(Map bankForexLimitUsageMap) {
        this.bankForexLimitUsageMap = bankForexLimitUsageMap;
    }


    public Map getBankForexLimitUsageMap() {
        return this.bankForexLimitUsageMap;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside its quotes, for example message='null'.
        return "GetCoverEditEntryDataOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", bankForexLimitUsageMap='" + bankForexLimitUsageMap + '\'' +
                '}';
    }
}
