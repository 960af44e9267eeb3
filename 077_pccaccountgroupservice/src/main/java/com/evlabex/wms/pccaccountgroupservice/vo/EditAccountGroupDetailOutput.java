/*
 * Returns the outcome of an account-group detail edit as three String fields (structure, success
 * flag and message), each stored and read back exactly as set. No field has a default value.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class EditAccountGroupDetailOutput {
    private String structure;
    private String isSuccess;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        // Quotes each field, so an unset field shows as 'null' inside quotes.
        return "EditAccountGroupDetailOutput{" + "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
