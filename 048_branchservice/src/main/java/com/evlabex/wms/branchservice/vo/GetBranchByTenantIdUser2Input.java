package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Unlike GetBranchByTenantIdUserInput, tenantIdList here is a single String, not a List. This
 * class does not fix how ids are packed into it.
 */
@VO
public class GetBranchByTenantIdUser2Input {

    @Mandatory(value="BASE")
    private String structure;
    private String tenantIdList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantIdList(String tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public String getTenantIdList() {
        return tenantIdList;
    }

    public String toString() {
        return "GetBranchByTenantIdUser2Input{structure='" + structure +
                "', tenantIdList='" + tenantIdList + "'}";
    }
}
