/*
 * Carries a structure string, a raw list, a String success flag and a message. Every field starts
 * null and is set separately, and toString prints all four.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportOutput {
    public ConstructSearchReportOutput() {
        super();
    }

    private String structure;

    /**
     * Raw List, so elements are Object; the getter returns the stored list itself, not a copy.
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
        return "ConstructSearchReportOutput{"
            + "structure='" + structure + '\''
            + ", actvList='" + actvList + '\''
            + ", isSuccess='" + isSuccess + '\''
            + ", message='" + message + '\''
            + '}';
    }
}
