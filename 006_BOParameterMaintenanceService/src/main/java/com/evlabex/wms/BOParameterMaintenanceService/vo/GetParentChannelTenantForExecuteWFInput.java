/*
 * Request holder with four string fields: a structure string, a parent parameter code, a parent
 * model channel tenant, and a parent model name. Values are stored and returned unchanged.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetParentChannelTenantForExecuteWFInput {
    /**
     * structure is the only field annotated Mandatory with value BASE.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * The three parent fields have no annotation and no defaults, so any of them may remain null.
     */
    private String parameterParentCode;
    /**
     * Channel tenant is a single String here, while other holders in this package carry channel
     * tenant data as lists or maps.
     */
    private String parentModelChannelTenant;
    private String parentModelName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParameterParentCode(String parameterParentCode) {
        this.parameterParentCode = parameterParentCode;
    }

    public String getParameterParentCode() {
        return parameterParentCode;
    }

    public void setParentModelChannelTenant(String parentModelChannelTenant) {
        this.parentModelChannelTenant = parentModelChannelTenant;
    }

    public String getParentModelChannelTenant() {
        return parentModelChannelTenant;
    }

    public void setParentModelName(String parentModelName) {
        this.parentModelName = parentModelName;
    }

    public String getParentModelName() {
        return parentModelName;
    }

    /**
     * Fields print in declaration order inside single quotes, so an unset parent name shows as
     * parentModelName='null'.
     */
    public String toString() {
        return "GetParentChannelTenantForExecuteWFInput{" + "structure='" + structure + "'"
+", parameterParentCode='" + parameterParentCode + "'"
+", parentModelChannelTenant='" + parentModelChannelTenant + "'"
+", parentModelName='" + parentModelName + "'"
+"}";
    }

}
