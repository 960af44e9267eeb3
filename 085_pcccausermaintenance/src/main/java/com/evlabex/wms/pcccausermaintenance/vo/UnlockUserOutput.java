/*
 * Reports three strings: the structure, a success flag held as text, and a message.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UnlockUserOutput {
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

    @Override
    public String toString() {
        // Quotes every field, so an unset message prints as message='null' rather than being left
        // out.
        return "UnlockUserOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' + '}';
    }
}
