/*
 * Returns a structure string, a success flag and a message as call output; setters store values
 * unchanged, getters return them, and toString prints all three quoted in declaration order.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * 此类是updateCBBConfiguration方法调用后的输出
 *
 */
@VO
public class UpdateCBBConfigurationOutput {

    private String structure;

    /**
     * A String rather than a boolean, so any text is accepted and readers must compare against
     * whatever values the producer writes.
     */
    private String isSuccess;

    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    public String toString() {
        return "UpdateCBBConfigurationOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
