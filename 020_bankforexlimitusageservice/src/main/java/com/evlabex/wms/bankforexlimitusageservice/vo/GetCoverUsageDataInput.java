/*
 * Carries a request for cover usage data: a structure name, a map of cover usage table data and a
 * list of tenant ids, all tagged @Mandatory under "BASE". Like the search input, it takes tenants
 * as a list. The edit-entry and reset inputs take a single tenant code instead.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetCoverUsageDataInput {
    
    @Mandatory("BASE")
    private String structure;
    
    @Mandatory("BASE")
    private Map tableDataCoverUsage;

    /**
     * Raw List of tenant ids, so entries are not type checked. The caller's list is kept by
     * reference.
     */
    @Mandatory("BASE")
    private List tenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTableDataCoverUsage(Map tableDataCoverUsage) {
        this.tableDataCoverUsage = tableDataCoverUsage;
    }

    public Map getTableDataCoverUsage() {
        return tableDataCoverUsage;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }

    @Override
    public String toString() {
        return "GetCoverUsageDataInput{" + "structure='" + structure + "', " +
               "tableDataCoverUsage='" + tableDataCoverUsage + "', " +
               "tenantIdList='" + tenantIdList + "'"+"}";
    }

}
