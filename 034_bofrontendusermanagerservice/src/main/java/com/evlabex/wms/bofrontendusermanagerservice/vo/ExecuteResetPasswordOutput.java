/*
 * Response bean holding structure, an isSuccess flag and a message, each with a plain getter and
 * setter and a toString that quotes every field.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * isSuccess is "Y" once the password is reset and the notification sent, else "N" with the message.
 */
@VO

public class ExecuteResetPasswordOutput {

    private String structure;
    /**
     * A String flag that stays null until set, and the class does not restrict its values.
     */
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

        return "ExecuteResetPasswordOutput{" +

                "structure='" + structure + '\'' +

                ", isSuccess='" + isSuccess + '\'' +

                ", message='" + message + '\'' +

                '}';

    }

}
