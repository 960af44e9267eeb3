/*
 * Output for a parameter type lookup. It holds a structure string, a raw map for the parameter
 * type, a text success flag and a message.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetParameterTypeByIdOutput {
    private String structure;
    /**
     * The parameter type comes back as an untyped Map rather than a dedicated class, so callers
     * read its entries by key.
     */
    private Map parameterType;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParameterType(Map parameterType) {
        this.parameterType = parameterType;
    }

    public Map getParameterType() {
        return parameterType;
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
     * A null parameterType prints as parameterType='null', so toString alone cannot tell an empty
     * map from an unset one unless the map prints as {}.
     */
    public String toString() {
        return "GetParameterTypeByIdOutput{" + "structure='" + structure + "'"
+", parameterType='" + parameterType + "'"
+", isSuccess='" + isSuccess + "'"
+", message='" + message + "'"
+"}";
    }

}
