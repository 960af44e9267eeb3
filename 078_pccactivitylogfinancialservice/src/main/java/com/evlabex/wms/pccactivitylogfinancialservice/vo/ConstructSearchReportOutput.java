/*
 * Holds a search-report result: the structure string, a raw List of entries, and isSuccess and
 * message as Strings. Each field has a setter and getter, and toString prints all four.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportOutput {

    private String structure;
    /**
     * Raw List with unchecked elements; the getter returns the stored list itself, or null if it
     * was never set, so check for null before iterating.
     */
    private List actvList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setActvList(List actvList) {
        this.actvList = actvList;
    }

    public List getActvList() {
        return this.actvList;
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

    @Override
    public String toString() {
        return "ConstructSearchReportOutput{" +
            "structure='" + structure + '\'' +
            ", actvList='" + actvList + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
