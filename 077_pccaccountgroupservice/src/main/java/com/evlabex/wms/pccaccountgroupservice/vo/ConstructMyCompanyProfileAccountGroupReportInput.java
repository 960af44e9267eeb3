/*
 * Input for building the account group report shown on the company profile: the current user's
 * info map, a dataDownload list, tenant IDs with their related tenant records, and a corp ID. Only
 * structure is marked @Mandatory in BASE, so every other field may arrive null. The map and the
 * three lists are raw types, kept by reference.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConstructMyCompanyProfileAccountGroupReportInput {
    
    /**
     * 主表字段
     */
    @Mandatory(value = {"BASE"})
    private String structure;
    
    /**
     * 当前用户信息
     */
    private Map userInfo;
    
    /**
     * 列表
     */
    private List dataDownload;
    
    /**
     * 租户Id集合
     */
    private List tenantIdList;
    
    /**
     * 相关的租户信息集合
     */
    private List tenant;
    
    /**
     * 公司ID
     */
    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    
    /**
     * userInfo is an untyped Map of the current user's details; its keys are not defined here.
     */
    public void setUserInfo(Map userInfo) {
        this.userInfo = userInfo;
    }

    public Map getUserInfo() {
        return userInfo;
    }

    public void setDataDownload(List dataDownload) {
        this.dataDownload = dataDownload;
    }

    public List getDataDownload() {
        return dataDownload;
    }
    
    /**
     * tenantIdList holds the tenant IDs and tenant holds the related tenant records; the two are
     * separate lists, and this class does not keep them aligned.
     */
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
    
    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }
    public String toString() {
        return "ConstructMyCompanyProfileAccountGroupReportInput" + "{" +
            "structure='" + structure + "', " +
            "userInfo='" + userInfo + "', " +
            "dataDownload='" + dataDownload + "', " +
            "tenantIdList='" + tenantIdList + "', " +
            "tenant='" + tenant + "', " +
            "corpId='" + corpId + "'" +
            "}";
    }
}
