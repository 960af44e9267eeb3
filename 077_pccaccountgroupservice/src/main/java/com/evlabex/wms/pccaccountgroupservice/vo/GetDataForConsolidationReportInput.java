/*
 * Carries the request for consolidation report data: the structure name, marked
 * @Mandatory("BASE"), and an unmarked corpId and an unmarked raw tenantIdList.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataForConsolidationReportInput {

    @Mandatory("BASE")
    private String structure;
    private String corpId;
    /**
     * tenantIdList has no declared element type, so ids may arrive as any object type; an empty
     * list and null are both accepted.
     */
    private List tenantIdList;

    public String toString() {
        return "GetDataForConsolidationReportInput{" +
                "structure='" + structure + '\'' +
                ", corpId='" + corpId + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    /**
     * The list reference is kept as given, so a caller that reuses and clears the list after
     * setting it also clears what this object holds.
     */
    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return this.tenantIdList;
    }

}
