/*
 * Holds a raw tenantList with isSuccess and message Strings, the same shape as
 * GetAllChannelTenantOutput but under a different list name.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllTenantOutput {

    /**
     * The list is stored as given rather than copied. Its raw type leaves the element type
     * unchecked, so each item read from it comes back as Object and must be cast.
     */
    private List tenantList;
    private String isSuccess;
    private String message;

   public void setTenantList(List tenantList) {
        this.tenantList = tenantList;
    }

    public List getTenantList() {
        return this.tenantList;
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

    @Override
    public String toString() {
       return "GetAllTenantOutput{" +
             "tenantList='" + tenantList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
   }

}
