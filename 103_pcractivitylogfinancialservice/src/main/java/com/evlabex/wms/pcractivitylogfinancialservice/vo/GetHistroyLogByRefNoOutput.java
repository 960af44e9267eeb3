/*
 * Returns the history log rows for a reference-number lookup as a raw List. It also echoes a
 * structure string and carries a String success flag and a message.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetHistroyLogByRefNoOutput {
    private String structure;

    /**
     * Raw List, so each entry comes back as Object. The setter keeps the given list itself, so any
     * later changes the caller makes to that list show up here.
     */
    private List actvList;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setActvList(List actvList) {
        this.actvList = actvList;
    }

    public List getActvList() {
        return actvList;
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
        return "GetHistroyLogByRefNoOutput{" +
                "structure='" + structure + '\'' +
                ", actvList='" + actvList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
