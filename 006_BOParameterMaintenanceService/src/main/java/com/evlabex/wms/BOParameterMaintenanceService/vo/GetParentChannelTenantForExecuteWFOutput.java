/*
 * Output holder returning a structure string, a text success flag, a message, and a raw map of the
 * parent parameter.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetParentChannelTenantForExecuteWFOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map stored and returned by reference, with no key or value types declared.
     */
    private Map parameterParentMapFormat;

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

    public void setParameterParentMapFormat(Map parameterParentMapFormat) {
        this.parameterParentMapFormat = parameterParentMapFormat;
    }

    public Map getParameterParentMapFormat() {
        return parameterParentMapFormat;
    }

    /**
     * The map prints through its own toString, wrapped in single quotes like the string fields.
     */
    public String toString() {
        return "GetParentChannelTenantForExecuteWFOutput{" + "structure='" + structure + "'"
+", isSuccess='" + isSuccess + "'"
+", message='" + message + "'"
+", parameterParentMapFormat='" + parameterParentMapFormat + "'"
+"}";
    }

}
