/*
 * Returns the history log entries found for a reference number as a raw List, alongside the
 * structure string, a String success flag and a message; it is a plain holder with no logic.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetHistroyLogByRefNoOutput {

    private String structure;
    /**
     * Raw List, so the compiler does not check entry types; the setter keeps the caller's list
     * reference rather than a copy.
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
        return "GetHistroyLogByRefNoOutput{" + "structure='" + structure + '\'' + ", actvList='" + actvList + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +   '}';
    }
}
