/*
 * Holds the answer of checkUniqueData: the structure echo plus isSuccess and message. It carries
 * no data about which record or code clashed.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckUniqueDataOutput {

    private String structure;
    /**
     * Both outcome fields are Strings left null until an implementation sets them, so a fresh
     * instance reports neither success nor failure.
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
        return "CheckUniqueDataOutput{" + "structure='" + structure + "', " + "isSuccess='" +
            isSuccess + "', " + "message='" + message + "'}";
    }

}
