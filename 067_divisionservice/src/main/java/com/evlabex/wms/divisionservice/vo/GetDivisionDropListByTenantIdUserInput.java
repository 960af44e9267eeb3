/*
 * Requests a division drop-down list for a set of tenant ids, held as a raw list next to the
 * structure value.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDivisionDropListByTenantIdUserInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List with no element type, size or null check; the caller's list object is stored as it
     * is.
     */
    private List tenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return this.tenantIdList;
    }

    public String toString() {
        return "GetDivisionDropListByTenantIdUserInput{structure='" + this.structure + '\'' + ", tenantIdList='" + this.tenantIdList + '\'' + '}';
    }
}
