/*
 * Carries the reply for loading parameter data for editing: a structure string, a success flag
 * held as text rather than a boolean, a message, and a list of returned parameter entries, each
 * set through plain setters and read back through getters, with toString rendering all four.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetEditDataOutput {

    private String structure;

    private String isSuccess;


    private String message;


    /**
     * Raw List with no declared element type, so readers must cast entries themselves; the setter
     * stores the caller's reference, so later changes by the caller show through here.
     */
    private List sysParamReturnListOutput;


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

    public void setSysParamReturnListOutput(List sysParamReturnListOutput) {
        this.sysParamReturnListOutput = sysParamReturnListOutput;
    }

    public List getSysParamReturnListOutput() {
        return sysParamReturnListOutput;
    }


    @Override
    public String toString() {
        return "GetEditDataOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", sysParamReturnListOutput='" + sysParamReturnListOutput + '\'' +
                '}';
    }
}
