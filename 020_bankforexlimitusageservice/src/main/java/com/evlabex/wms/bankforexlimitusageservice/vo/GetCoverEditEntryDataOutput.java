/*
 * Returns cover edit entry data as a single raw map, bankForexLimitUsageMap, next to the
 * structure, isSuccess and message strings. The search and reset outputs return lists, but this
 * one returns one map. With only the default constructor, each field is null until set.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCoverEditEntryDataOutput {
    
    private String structure;

    private String isSuccess;

    private String message;
    
    /**
     * Raw Map with untyped keys and values. The getter hands back the same instance the setter
     * received.
     */
    private Map bankForexLimitUsageMap;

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


    public void setBankForexLimitUsageMap(Map bankForexLimitUsageMap) {
        this.bankForexLimitUsageMap = bankForexLimitUsageMap;
    }

    public Map getBankForexLimitUsageMap() {
        return bankForexLimitUsageMap;
    }



    @Override
    public String toString() {
        return "GetCoverEditEntryDataOutput{" + "structure='" + structure + "', " +
               "isSuccess='" + isSuccess + "', " +
               "message='" + message + "', " +
               "bankForexLimitUsageMap='" + bankForexLimitUsageMap + "'"+"}";
    }

}
