/*
 * Returns the tenant lookup result: a raw userTenantList plus the isSuccess and message strings.
 * Unlike most outputs here, it has no structure field.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTenantUserOutput { 

    /**
     * Unchecked element type and no initializer, so a result that was never filled reads as null
     * rather than an empty list.
     */
    private List userTenantList;
    private String isSuccess;
    private String message;

    
    public void setUserTenantList(List userTenantList) {
        this.userTenantList = userTenantList;
    }
    
    public List getUserTenantList() {
        return this.userTenantList;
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
     * The list prints through its own toString inside quotes, so an empty result shows as
     * userTenantList='[]'.
     */
    @Override
    public String toString() {
        return "GetTenantUserOutput{" +
                "userTenantList='" + userTenantList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
