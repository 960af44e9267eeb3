/*
 * Output holder for a parameter type query: a message, a text success flag and an untyped list. It
 * has no structure field, unlike the other outputs in this package.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllParameterTypeOutput {
    private String message;
    private String isSuccess;
    /**
     * Raw List shared by reference with whoever set it, so edits through either side affect the
     * same list.
     */
    private List parameterTypeListQuery;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setParameterTypeListQuery(List parameterTypeListQuery) {
        this.parameterTypeListQuery = parameterTypeListQuery;
    }

    public List getParameterTypeListQuery() {
        return parameterTypeListQuery;
    }

    /**
     * The fields print in declaration order, message first, each value wrapped in single quotes.
     */
    public String toString() {
        return "GetAllParameterTypeOutput{" + "message='" + message + "'"
+", isSuccess='" + isSuccess + "'"
+", parameterTypeListQuery='" + parameterTypeListQuery + "'"
+"}";
    }

}
