/*
 * Input for a parameter detail request, built from a structure string, a parameter type id, a
 * code, and a raw list of channel tenant access entries. Setters store each value as given.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDeleteDetailParameterMaintenanceInput {
    /**
     * structure and parameterTypeId are the only fields here annotated Mandatory with value BASE.
     * code and channelTenantAccess carry no annotation and may stay null.
     */
    @Mandatory(value = "BASE")
    private String structure;
    private String code;
    @Mandatory(value = "BASE")
    private String parameterTypeId;
    /**
     * Raw List whose reference is stored and returned as is, so the caller and this object share
     * one list.
     */
    private List channelTenantAccess;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setParameterTypeId(String parameterTypeId) {
        this.parameterTypeId = parameterTypeId;
    }

    public String getParameterTypeId() {
        return parameterTypeId;
    }

    public void setChannelTenantAccess(List channelTenantAccess) {
        this.channelTenantAccess = channelTenantAccess;
    }

    public List getChannelTenantAccess() {
        return channelTenantAccess;
    }

    public String toString() {
        return "GetDeleteDetailParameterMaintenanceInput{" + "structure='" + structure + "'"
+", code='" + code + "'"
+", parameterTypeId='" + parameterTypeId + "'"
+", channelTenantAccess='" + channelTenantAccess + "'"
+"}";
    }

}
