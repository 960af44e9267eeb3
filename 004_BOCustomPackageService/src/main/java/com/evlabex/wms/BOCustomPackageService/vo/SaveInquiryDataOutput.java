/*
 * Holds a reply as three Strings: structure, isSuccess and message, each with a plain getter and
 * setter. isSuccess is text, not a boolean, so readers compare its value. toString prints every
 * field inside single quotes, so a null field shows as 'null'.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveInquiryDataOutput {
    private String structure;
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
        return "SaveInquiryDataOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
    }

}
