/*
 * Holds the query input for listing account groups by corporate id. Only the structure label
 * carries the Mandatory annotation for the BASE group; the corporate id and two raw lists,
 * tenantIdList and tenant, are unannotated. Setters store references unchanged and getters return
 * them.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountGroupByCorpIdInput {
    @Mandatory ("BASE")
    private String structure;
    private String corpId;
    /**
     * Raw lists: element types are unchecked, and either list may be null when not set.
     */
    private List tenantIdList;
    private List tenant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }

    public void setTenant(List tenant) {
        this.tenant = tenant;
    }

    public List getTenant() {
        return tenant;
    }

    public String toString() {
        return "GetAccountGroupByCorpIdInput{" + "structure='" + structure + '\'' +
                ", corpId='" + corpId + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                ", tenant='" + tenant + '\'' +
                '}';
    }
}
