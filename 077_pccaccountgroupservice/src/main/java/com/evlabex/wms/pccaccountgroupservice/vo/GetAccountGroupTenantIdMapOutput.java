/*
 * Holds the reply for the account-group tenant id map request: a structure name, a String success
 * flag, a message and a raw Map whose key and value types are not declared here.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountGroupTenantIdMapOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The field is spelled accounGroupTenantIdMap, and its accessors and toString label use the
     * same spelling, so any lookup by property name must use it as written.
     */
    private Map accounGroupTenantIdMap;

    public String toString() {
        return "GetAccountGroupTenantIdMapOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accounGroupTenantIdMap='" + accounGroupTenantIdMap + '\'' +
                '}';
    }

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

    /**
     * Keeps the given map reference without copying; a null map is accepted and prints as 'null'.
     */
    public void setAccounGroupTenantIdMap(Map accounGroupTenantIdMap) {
        this.accounGroupTenantIdMap = accounGroupTenantIdMap;
    }

    public Map getAccounGroupTenantIdMap() {
        return this.accounGroupTenantIdMap;
    }

}
