/*
 * Carries a request for cover edit entry data: a structure name, a raw list of cover table rows
 * and a tenant code, each tagged @Mandatory under "BASE". The list is stored by reference, so rows
 * the caller adds or removes after setTableDataCover also show up here.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCoverEditEntryDataInput {
    
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw List, so the element type of each row is not checked at compile time.
     */
    @Mandatory("BASE")
    private List tableDataCover;
    
    @Mandatory("BASE")
    private String tenantCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTableDataCover(List tableDataCover) {
        this.tableDataCover = tableDataCover;
    }

    public List getTableDataCover() {
        return tableDataCover;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }


    @Override
    public String toString() {
        return "GetCoverEditEntryDataInput{" + "structure='" + structure + "', " +
               "tableDataCover='" + tableDataCover + "', " +
               "tenantCode='" + tenantCode + "'"+"}";
    }

}
