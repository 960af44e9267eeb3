/*
 * Carries the result of a user edit: besides the structure string, a text success flag and a
 * message, it returns user details (name, creator, id), a raw List of tenant codes, an auth type
 * and a token number. Each field has a plain setter and getter with no checks, and toString lists
 * all nine values in declaration order.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class EditBOUserExecuteWFOutput {
    private String structure;
    /**
     * The success flag is kept as a String, not a boolean.
     */
    private String isSuccess;
    private String message;
    private String userName;
    private String createdBy;
    private String userId;
    /**
     * Raw List, so element types are not fixed; the getter returns the stored reference, so a
     * caller that changes the list changes this object's state.
     */
    private List tenantCodeList;
    private String authType;
    private String tokenNo;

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

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthType() {
        return authType;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    @Override
    public String toString() {
        // Every value, the list included, is printed inside single quotes, and an unset field
        // shows as 'null'.
        return "EditBOUserExecuteWFOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", userName='" + userName + '\'' +
            ", createdBy='" + createdBy + '\'' +
            ", userId='" + userId + '\'' +
            ", tenantCodeList='" + tenantCodeList + '\'' +
            ", authType='" + authType + '\'' +
            ", tokenNo='" + tokenNo + '\'' +
            '}';
    }
}
