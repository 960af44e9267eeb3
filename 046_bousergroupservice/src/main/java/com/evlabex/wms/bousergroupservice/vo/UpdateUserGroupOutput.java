/*
 * Carries the reply to a user-group update. It has only the structure value, a success flag held
 * as a String and a message, with no data payload.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateUserGroupOutput {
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
     * Prints the three fields in declaration order, each quoted, with null shown as 'null'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("UpdateUserGroupOutput{");
        sb.append("structure='").append(structure).append("'");

        sb.append(", ");
        sb.append("isSuccess='").append(isSuccess).append("'");

        sb.append(", ");
        sb.append("message='").append(message).append("'");
        sb.append("}");
        return sb.toString();
    }
}
