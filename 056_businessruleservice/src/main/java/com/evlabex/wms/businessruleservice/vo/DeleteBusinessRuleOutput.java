/*
 * Reports the result of a business-rule delete with only structure, isSuccess and message. It
 * carries no data about the removed rule, so callers learn the outcome only from the two status
 * strings.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteBusinessRuleOutput {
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

    /**
     * Prints each value in quotes, so unset fields show as 'null'.
     */
    public String toString() {
        return "DeleteBusinessRuleOutput{" + "structure='" + structure + '\'' +
        ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +
        '}';
    }
}
