/*
 * Returns the data for preparing a new advice editor entry: a status string, a message, and two
 * raw lists of tenants and variables. Fields start null, so a caller that reads a list before it
 * was set gets null.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareAddAdviceEditorOutput {

    private String isSuccess;
    private String message;
    private List tenantList;
    /**
     * This variableList is a List, unlike the input's variableList, which is a single String.
     */
    private List variableList;

    public PrepareAddAdviceEditorOutput() {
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

    public void setTenantList(List tenantList) {
        this.tenantList = tenantList;
    }

    public List getTenantList() {
        return tenantList;
    }
    public void setVariableList(List variableList) {
        this.variableList = variableList;
    }

    public List getVariableList() {
        return variableList;
    }


    /**
     * Quotes each list's own toString, so a two-element list [a, b] prints as tenantList='[a, b]'.
     */
    public String toString() {
        return "PrepareAddAdviceEditorOutput{" + "isSuccess='" + isSuccess + '\'' + ", message='" + message +
            '\'' + ", tenantList='" + tenantList + '\'' + ", variableList='" + variableList + '\'' +
            '}';
    }


}
