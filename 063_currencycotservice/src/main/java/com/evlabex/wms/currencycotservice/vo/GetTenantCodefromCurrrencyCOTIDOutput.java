/*
 * Holds the tenant codes found for an id as a raw list, along with the structure value, a text
 * success flag and a message, with plain accessors and a toString.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTenantCodefromCurrrencyCOTIDOutput {
    private String structure;
    /**
     * Raw List, so element types are unchecked; the getter returns the same list the setter
     * received.
     */
    private List tenantCodeList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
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

    /**
     * Renders in the same quoted name='value' form as the other value objects in this package.
     */
    public String toString() {
        return "GetTenantCodefromCurrrencyCOTIDOutput{" + "structure='" + structure + "'," +
                " tenantCodeList='" + tenantCodeList + "', isSuccess='" + isSuccess + "', message='" +
                message + "'}";
    }

}
