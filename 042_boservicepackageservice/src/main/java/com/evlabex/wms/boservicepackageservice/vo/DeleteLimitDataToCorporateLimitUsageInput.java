/*
 * Bundles a corporateTrxLimitUsageMapFormat map and a deleteLimitList with the structure string,
 * the only field given the Mandatory marker with group "BASE". Each setter overwrites its field
 * and each getter hands back that same reference, so the map and list stay shared with whoever set
 * them.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DeleteLimitDataToCorporateLimitUsageInput {

    //VO parameters along with datatypes

    //declare input parameter structure
    @Mandatory("BASE")
    private String structure;

    //declare input parameter corporateTrxLimitUsageMapFormat
    private Map corporateTrxLimitUsageMapFormat;

    //declare input parameter deleteLimitList
    private List deleteLimitList;

    //Default Constructor 
    public DeleteLimitDataToCorporateLimitUsageInput() {
    }


    /**Access method of structure
    */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    /**Access method of corporateTrxLimitUsageMapFormat
    */
    public void setCorporateTrxLimitUsageMapFormat(Map corporateTrxLimitUsageMapFormat) {
        // A later call replaces the previous map entirely; its entries are not merged into the old
        // one.
        this.corporateTrxLimitUsageMapFormat = corporateTrxLimitUsageMapFormat;
    }

    public Map getCorporateTrxLimitUsageMapFormat() {
        return this.corporateTrxLimitUsageMapFormat;
    }


    /**Access method of deleteLimitList
    */
    public void setDeleteLimitList(List deleteLimitList) {
        this.deleteLimitList = deleteLimitList;
    }

    public List getDeleteLimitList() {
        return this.deleteLimitList;
    }


    @Override
    public String toString() {
        // Prints the fields in declaration order, the map before the list, and shows a field that
        // was never set as 'null'.
        return ("DeleteLimitDataToCorporateLimitUsageInput{" + "structure='" + this.structure + '\'' + ", corporateTrxLimitUsageMapFormat='" + this.corporateTrxLimitUsageMapFormat + '\'' +  ", deleteLimitList='" + this.deleteLimitList + '\'' + '}');
    }

}
