/*
 * Holds the paged search result: a structure string, a String success flag, a message, and the
 * result as a raw Map rather than the List the report outputs use. It holds state only, with
 * accessors and a toString.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchParameterMaintenanceOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw Map, so the keys under which rows and any paging data sit are decided by whoever fills
     * it, not by this class.
     */
    private Map parameterList;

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

    public void setParameterList(Map parameterList) {
        this.parameterList = parameterList;
    }

    public Map getParameterList() {
        return parameterList;
    }

    @Override
    public String toString() {
        return "SearchParameterMaintenanceOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", parameterList='" + parameterList + '\'' +
                '}';
    }
}
