/*
 * Carries a structure name and a raw list of account-group tenant entries as the input for an
 * account-group tenant id map request; both fields are marked @Mandatory("BASE").
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountGroupTenantIdMapInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private List aGTenantList;

    public String toString() {
        return "GetAccountGroupTenantIdMapInput{" +
                "structure='" + structure + '\'' +
                ", aGTenantList='" + aGTenantList + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * By the JavaBeans naming rule this accessor pair names the property AGTenantList, because its
     * first two letters are capitals, while the field and toString use aGTenantList.
     */
    public void setAGTenantList(List aGTenantList) {
        this.aGTenantList = aGTenantList;
    }

    public List getAGTenantList() {
        return this.aGTenantList;
    }

}
