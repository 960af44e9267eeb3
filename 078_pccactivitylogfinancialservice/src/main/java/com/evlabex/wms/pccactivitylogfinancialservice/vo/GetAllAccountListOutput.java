/*
 * Carries back a structure value, success and message texts, and a raw listAccountNew List through
 * plain accessors that store and return references unchanged.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllAccountListOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * As a raw List, listAccountNew accepts elements of any type; the getter returns the same list
     * object, so changes made through it are seen by every holder of this output.
     */
    private List listAccountNew;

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

    public void setListAccountNew(List listAccountNew) {
        this.listAccountNew = listAccountNew;
    }

    public List getListAccountNew() {
        return listAccountNew;
    }

    @Override public String toString() {
        return "GetAllAccountListOutput{" + 
                "structure='" + structure + '\'' + 
                ", isSuccess='" + isSuccess + '\'' + 
                ", message='" + message + '\'' + 
                ", listAccountNew='" + listAccountNew + '\'' + 
                '}';
    }
}
