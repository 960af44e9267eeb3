/*
 * Result of deleting an account group's tenant links and details: structure plus an isSuccess
 * string and a message, none of them marked @Mandatory.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteAccountGroupTenantAndDetailOutput {
    
    /**
     * 主表字段
     */
    private String structure;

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
     * The outcome is a String, so callers compare text rather than test a boolean.
     */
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
     * A null message prints as 'null'.
     */
    public String toString() {
        return "DeleteAccountGroupTenantAndDetailOutput" + "{" +
            "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "'" +
            "}";
    }
}
