/*
 * Returns bank forex limit usage detail as a raw data map alongside the structure name and the
 * isSuccess and message strings. It has a data field like GetBnkFrxLimitUsagePTDetailInput, but
 * nothing here copies one into the other; the caller fills each field through its setter.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBnkFrxLimitUsagePTDetailOutput {
    
    private String structure;

    private Map data;

    private String isSuccess;
    
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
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

    @Override
    public String toString() {
        // Fields print in declaration order, structure, data, isSuccess, message, each inside
        // single quotes.
        return "GetBnkFrxLimitUsagePTDetailOutput{" + "structure='" + structure + "', " +
               "data='" + data + "', " +
               "isSuccess='" + isSuccess + "', " +
               "message='" + message + "'"+"}";
    }

}
