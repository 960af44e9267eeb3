/*
 * Response bean returning the structure string, a string success flag, a message and a raw tenant
 * list. Its setters and getters neither check nor copy.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListOfUserTenantExcludeListOutput {
    private String structure;
    /**
     * This flag is text, not a boolean, and its getter is getIsSuccess.
     */
    private String isSuccess;
    private String message;
    /**
     * The list is untyped, so elements are Object and need casts, and the caller's list reference
     * is kept as is.
     */
    private List tenantList;

    public GetListOfUserTenantExcludeListOutput() {
        super();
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

    public void setTenantList(List tenantList) {
        this.tenantList = tenantList;
    }

    public List getTenantList() {
        return tenantList;
    }

    @Override
    public String toString() {
        // An empty ArrayList prints as tenantList='[]', and a null one as tenantList='null'.
        return "GetListOfUserTenantExcludeListOutput{" +
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", tenantList='" + tenantList + '\'' +
               '}';
    }
}
