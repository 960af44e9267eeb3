/*
 * Request value for the first tenant-based branch lookup, holding the mandatory structure string
 * and the tenant ids to look up by, each with a plain setter and getter.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Input for getBranchByTenantIdUser. Here tenantIdList is a raw List.
 */
@VO
public class GetBranchByTenantIdUserInput {

    @Mandatory(value="BASE")
    private String structure;
    private List tenantIdList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Keeps the given list object itself, so a caller that clears its list afterwards empties this
     * one too.
     */
    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }

    /**
     * Prints as GetBranchByTenantIdUserInput{structure='X', tenantIdList='[1, 2]'} for structure
     * "X" and ids 1 and 2.
     */
    public String toString() {
        return "GetBranchByTenantIdUserInput{structure='" + structure +
                "', tenantIdList='" + tenantIdList + "'}";
    }
}
