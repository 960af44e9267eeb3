/*
 * Result of the account group existence check. Besides structure, isSuccess and message, it
 * returns accountGroupTenantList, the account group to tenant link list. None of its fields is
 * marked @Mandatory, so any of them may be null when read.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckAccountGroupExistOutput {
    
    /**
     * 主表字段
     */
    private String structure;
    
    /**
     * 账户组-租户关联表
     */
    private List accountGroupTenantList;
    
    /**
     * 是否成功
     */
    private String isSuccess;
    
    /**
     * 消息
     */
    private String message;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }
    
    /**
     * Raw List, so its element type is not checked at compile time; the reference is stored, not
     * copied, and a null or empty list is accepted alike.
     */
    public void setAccountGroupTenantList(List accountGroupTenantList) {
        this.accountGroupTenantList = accountGroupTenantList;
    }

    public List getAccountGroupTenantList() {
        return accountGroupTenantList;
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

    public String toString() {
        return "CheckAccountGroupExistOutput" + "{" +
            "structure='" + structure + "', " +
            "accountGroupTenantList='" + accountGroupTenantList + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "'" +
            "}";
    }
}
