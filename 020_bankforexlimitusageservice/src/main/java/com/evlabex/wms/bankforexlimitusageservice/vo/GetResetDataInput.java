/*
 * Carries a request for reset data: a structure name, a raw list of table rows to reset and a
 * tenant code, each tagged @Mandatory under "BASE". Its shape matches GetCoverEditEntryDataInput,
 * with tableDataReset in place of tableDataCover.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetResetDataInput {
    
    @Mandatory("BASE")
    private String structure;
    
    @Mandatory("BASE")
    private List tableDataReset;
    
    @Mandatory("BASE")
    private String tenantCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTableDataReset(List tableDataReset) {
        this.tableDataReset = tableDataReset;
    }

    public List getTableDataReset() {
        return tableDataReset;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    @Override
    public String toString() {
        // A null list prints as tableDataReset='null', the same as an unset string field.
        return "GetResetDataInput{" + "structure='" + structure + "', " +
               "tableDataReset='" + tableDataReset + "', " +
               "tenantCode='" + tenantCode + "'"+"}";
    }

}
