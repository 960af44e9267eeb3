/*
 * Result of the per-channel parameter lookup, holding the structure, a text success flag, a
 * message and the list of matching parameters; fields are filled by setters and read by getters,
 * with nothing derived or validated.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetSystemParameterByChannelOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List of parameter entries; because the setter keeps the given reference, changes the
     * caller makes after setting it also appear in this object and in toString.
     */
    private List systemParameterList;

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

    public void setSystemParameterList(List systemParameterList) {
        this.systemParameterList = systemParameterList;
    }

    public List getSystemParameterList() {
        return systemParameterList;
    }

    @Override
    public String toString() {
        return "GetSystemParameterByChannelOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", systemParameterList='" + systemParameterList + '\'' +
                '}';
    }
}
