/*
 * Holds the arguments for writing package limit data to corporate limit usage for specific
 * customers. It matches the specific-customer charge input minus createdBy. Only structure is
 * marked @Mandatory BASE. Each setter stores the given reference unchanged.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * These three lists are raw, so their elements come back as Object.
     */
    private List updateLimitList;
    private List corporateList;
    /**
     * Nothing here ties tenantCodeList to corporateList by size or order.
     */
    private List tenantCodeList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUpdateLimitList(List updateLimitList) {
        this.updateLimitList = updateLimitList;
    }

    public List getUpdateLimitList() {
        return updateLimitList;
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
        // Unset lists print as 'null' and empty ones as '[]'.
        return "UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerInput{" + "structure='" + structure + '\''+", " + "updateLimitList='" + updateLimitList + '\''+", " + "corporateList='" + corporateList + '\''+", " + "tenantCodeList='" + tenantCodeList + '\'' + '}';

    }

}
