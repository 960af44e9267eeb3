/*
 * Holds the arguments for writing package charge data to billing charges for specific customers.
 * Unlike the regular-customer input, it carries corporateList and tenantCodeList instead of
 * package codes, channel tenant ids and the isSpecial flag. Only structure is marked @Mandatory
 * BASE. The setters store whatever reference they receive, null included.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * This list and the two lists below are raw, so their elements come back as Object.
     */
    private List updateChargeList;
    private String createdBy;
    private List corporateList;
    /**
     * Nothing here checks that tenantCodeList lines up with corporateList in size or order.
     */
    private List tenantCodeList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUpdateChargeList(List updateChargeList) {
        this.updateChargeList = updateChargeList;
    }

    public List getUpdateChargeList() {
        return updateChargeList;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCorporateList(List corporateList) {
        this.corporateList = corporateList;
    }

    public List getCorporateList() {
        return corporateList;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
    }

    @Override
    public String toString() {
        // Each value is shown in single quotes; unset lists print as 'null', empty ones as '[]'.
        return "UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerInput{" + "structure='" + structure + '\''+", " + "updateChargeList='" + updateChargeList + '\''+", " + "createdBy='" + createdBy + '\''+", " + "corporateList='" + corporateList + '\''+", " + "tenantCodeList='" + tenantCodeList + '\'' + '}';

    }

}
