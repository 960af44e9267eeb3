/*
 * Returns the outcome of building an account type map: the structure value, a text success
 * indicator, a raw map and a message. Its field layout matches the currency and product type
 * outputs that follow, differing only in the map's name and, for the currency output, in field
 * order.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DoCreateAccountTypeCompleteMapOutput {
    private String structure;
    private String isSuccess;
    /**
     * The map is a raw type, so keys and values are unchecked. The setter keeps the caller's
     * reference, so later edits to that map appear here.
     */
    private Map accountTypeCompleteMap;
    private String message;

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

    public void setAccountTypeCompleteMap(Map accountTypeCompleteMap) {
        this.accountTypeCompleteMap = accountTypeCompleteMap;
    }

    public Map getAccountTypeCompleteMap() {
        return accountTypeCompleteMap;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        return "DoCreateAccountTypeCompleteMapOutput" + '{' +

            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", accountTypeCompleteMap='" + accountTypeCompleteMap + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
