/*
 * Carries the answer to an edit data request: structure, a success flag and message stored as
 * strings rather than a boolean, and the list of bank forex limits returned. The class does no
 * checking of its own, and values pass through the accessors unchanged.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetEditDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List; the getter returns the stored instance, so edits made through it change this
     * object's result.
     */
    private List bankForexLimitListReturn;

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

    public void setBankForexLimitListReturn(List bankForexLimitListReturn) {
        this.bankForexLimitListReturn = bankForexLimitListReturn;
    }


    public List getBankForexLimitListReturn() {
        return this.bankForexLimitListReturn;
    }

    @Override
    public String toString() {
        return "GetEditDataOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", bankForexLimitListReturn='" + bankForexLimitListReturn + '\'' +
                '}';
    }
}
