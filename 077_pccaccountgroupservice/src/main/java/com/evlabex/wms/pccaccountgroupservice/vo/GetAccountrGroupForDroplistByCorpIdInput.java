/*
 * Carries the request for an account-group drop-down list by corp id. Structure and corpId are
 * both marked @Mandatory("BASE"), and two unmarked raw lists, tenantIdList and tenant, go with
 * them.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountrGroupForDroplistByCorpIdInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String corpId;
    /**
     * tenantIdList and tenant are separate fields with no link kept between them; setting one
     * leaves the other unchanged, and neither has a declared element type.
     */
    private List tenantIdList;
    private List tenant;

    /**
     * Every field is wrapped in quotes, lists included, so an ArrayList holding 1 and 2 appears as
     * tenantIdList='[1, 2]'.
     */
    public String toString() {
        return "GetAccountrGroupForDroplistByCorpIdInput{" +
                "structure='" + structure + '\'' +
                ", corpId='" + corpId + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                ", tenant='" + tenant + '\'' +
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

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return this.tenantIdList;
    }

    public void setTenant(List tenant) {
        this.tenant = tenant;
    }

    public List getTenant() {
        return this.tenant;
    }

}
