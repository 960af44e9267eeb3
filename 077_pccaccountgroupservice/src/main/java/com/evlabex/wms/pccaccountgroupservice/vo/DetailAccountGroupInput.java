/*
 * Holds the query input for fetching one account group's detail. Only the structure label carries
 * the Mandatory annotation for the BASE group; the group code, the corporate id and two raw lists,
 * tenantIdList and tenant, are optional. The class only stores what it is given: the setters
 * assign references directly and the getters return them unchanged.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DetailAccountGroupInput {

    @Mandatory("BASE")
    private String structure;
    
    private String accountGroupCode;
    
    private String corpId;
  
    /**
     * Both lists are raw types, so nothing fixes what their elements are; toString prints them
     * through their own toString.
     */
    private List tenantIdList;
    
    private List tenant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAccountGroupCode(String accountGroupCode) {
        this.accountGroupCode = accountGroupCode;
    }

    public String getAccountGroupCode() {
        return accountGroupCode;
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
        return "DetailAccountGroupInput{" + "structure='" + structure + '\'' +
                ", accountGroupCode='" + accountGroupCode + '\'' +
                ", corpId='" + corpId + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                ", tenant='" + tenant + '\'' +
                '}';
    }
    
}
