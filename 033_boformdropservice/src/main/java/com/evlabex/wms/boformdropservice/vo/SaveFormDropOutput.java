/*
 * Response bean returning an id string with structure, an isSuccess flag and a message, all stored
 * and returned unchanged by plain accessors.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * uuid is the id of the saved form drop.
 */
@VO

public class SaveFormDropOutput {

    private String structure;
    /**
     * A plain String: the bean neither generates nor checks its format and keeps whatever is set.
     */
    private String uuid;
    private String isSuccess;
    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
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

        return "SaveFormDropOutput{" +

                "structure='" + structure + '\'' +

                ", uuid='" + uuid + '\'' +

                ", isSuccess='" + isSuccess + '\'' +

                ", message='" + message + '\'' +

                '}';

    }

}
