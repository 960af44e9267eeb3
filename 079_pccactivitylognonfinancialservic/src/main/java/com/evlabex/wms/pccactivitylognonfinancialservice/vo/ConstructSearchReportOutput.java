/*
 * Returns the search-report outcome: the echoed structure, a textual success flag with a message,
 * and a result list in actvList.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * actvList is a raw List that stays null until setActvList is called, so readers must tell
     * null from an empty list.
     */
    private List actvList;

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

    /**
     * Stores the reference passed in; no copy is taken.
     */
    public void setActvList(List actvList) {
        this.actvList = actvList;
    }

    public List getActvList() {
        return actvList;
    }

    @Override
    public String toString() {
        return "ConstructSearchReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", actvList='" + actvList + '\'' +
                '}';
    }
}
