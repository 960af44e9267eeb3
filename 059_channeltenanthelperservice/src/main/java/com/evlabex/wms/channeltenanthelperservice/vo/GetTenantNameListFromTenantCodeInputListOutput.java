/*
 * Holds the result of getTenantNameListFromTenantCodeInputList. It carries structure, a success
 * flag and message as strings, and a raw list of tenant names. Setters store values as given, with
 * no copy or validation.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTenantNameListFromTenantCodeInputListOutput {

    private String structure;
    /**
     * A String success flag, compared as text by readers rather than used as a boolean.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List, stored by reference.
     */
    private List tenantNameList;

    public GetTenantNameListFromTenantCodeInputListOutput() {
    }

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

    public void setTenantNameList(List tenantNameList) {
        this.tenantNameList = tenantNameList;
    }

    public List getTenantNameList() {
        return tenantNameList;
    }

    public String toString() {
        return "GetTenantNameListFromTenantCodeInputListOutput{" + "structure='" + structure + '\'' + ", isSuccess='" +
            isSuccess + '\'' + ", message='" + message + '\'' + ", tenantNameList='" + tenantNameList + '\'' + '}';
    }
}
