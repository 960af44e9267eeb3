/*
 * Holds two request values, a structure string and a tenant code, read and written through
 * accessors that do no checking.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBranchParentPicklistInput
{
    @Mandatory("BASE")
    private String structure;
    private String tenantCode;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setTenantCode(String tenantCode)
    {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode()
    {
        return tenantCode;
    }

    @Override
    public String toString()
    {
        return "GetBranchParentPicklistInput{" +
                "structure='" + structure + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                '}';
    }
}
