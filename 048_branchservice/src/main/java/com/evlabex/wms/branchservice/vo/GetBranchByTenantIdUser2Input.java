/*
 * Request for the second tenant-based branch lookup. It has the same fields, types and mandatory
 * marker as GetBranchByTenantIdUserInput, so the two differ only in class name and in the
 * operation that takes them.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBranchByTenantIdUser2Input {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * A raw List of tenant ids; the setter accepts null and an empty list alike, unchanged.
     */
    private List tenantIdList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }

    public String toString() {
        return "GetBranchByTenantIdUser2Input{structure='" + structure +
                "', tenantIdList='" + tenantIdList + "'}";
    }
}
