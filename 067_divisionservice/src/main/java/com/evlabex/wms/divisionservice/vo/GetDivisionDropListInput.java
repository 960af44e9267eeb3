/*
 * Requests a division drop-down list for a raw list of tenant ids. Its fields match
 * GetDivisionDropListByTenantIdUserInput exactly, though the two classes are separate types.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDivisionDropListInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Stored by reference, with no element type or null check.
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
        return "GetDivisionDropListInput{structure='" + this.structure + '\'' + ", tenantIdList='" + this.tenantIdList + '\'' + '}';
    }
}
