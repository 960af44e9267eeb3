/*
 * Output for a parameter detail view. It carries a text status and message plus the parameter's
 * code, name, description, active state, parent name and a channel tenant map. All nine fields are
 * independent, start null, and are filled only through setters, so a reader may see a partly
 * filled result. toString lists every field in declaration order.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDeleteDetailParameterMaintenanceOutput {
    private String structure;
    /**
     * Success is held as a String rather than a boolean, matching the other outputs in this
     * package.
     */
    private String isSuccess;
    private String message;
    private String parameterCode;
    private String parameterName;
    private String parameterDescription;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Unboxing a null into a primitive
     * boolean throws NullPointerException.
     */
    private Boolean parameterIsActive;
    /**
     * The parent is given by name only; no parent code or id is held in this output.
     */
    private String parameterParentName;
    /**
     * Raw Map with no declared key or value types. The stored reference is returned directly, so
     * edits by a reader change this object's content.
     */
    private Map parameterChannelTenantList;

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

    public void setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
    }

    public String getParameterCode() {
        return parameterCode;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterDescription(String parameterDescription) {
        this.parameterDescription = parameterDescription;
    }

    public String getParameterDescription() {
        return parameterDescription;
    }

    public void setParameterIsActive(Boolean parameterIsActive) {
        this.parameterIsActive = parameterIsActive;
    }

    public Boolean getParameterIsActive() {
        return parameterIsActive;
    }

    public void setParameterParentName(String parameterParentName) {
        this.parameterParentName = parameterParentName;
    }

    public String getParameterParentName() {
        return parameterParentName;
    }

    public void setParameterChannelTenantList(Map parameterChannelTenantList) {
        this.parameterChannelTenantList = parameterChannelTenantList;
    }

    public Map getParameterChannelTenantList() {
        return parameterChannelTenantList;
    }

    /**
     * The Boolean prints as true, false or null inside quotes like the strings, for example
     * parameterIsActive='true'.
     */
    public String toString() {
        return "GetDeleteDetailParameterMaintenanceOutput{" + "structure='" + structure + "'"
+", isSuccess='" + isSuccess + "'"
+", message='" + message + "'"
+", parameterCode='" + parameterCode + "'"
+", parameterName='" + parameterName + "'"
+", parameterDescription='" + parameterDescription + "'"
+", parameterIsActive='" + parameterIsActive + "'"
+", parameterParentName='" + parameterParentName + "'"
+", parameterChannelTenantList='" + parameterChannelTenantList + "'"
+"}";
    }

}
