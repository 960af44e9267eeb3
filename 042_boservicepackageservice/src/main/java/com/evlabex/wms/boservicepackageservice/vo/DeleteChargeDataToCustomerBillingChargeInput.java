/*
 * Holds the input for deleting charge data: a structure string, a list of charges to delete and a
 * map. Fields are set and read only through plain accessors, with no checks or copying in this
 * class. Only structure carries the framework's Mandatory marker with group "BASE"; the list and
 * map may stay null.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DeleteChargeDataToCustomerBillingChargeInput {

    //VO parameters along with datatypes

    //declare input parameter structure
    @Mandatory("BASE")
    private String structure;

    //declare input parameter deleteChargeList
    private List deleteChargeList;

    //declare input parameter corporateChargeBillingMapFormat
    private Map corporateChargeBillingMapFormat;

    //Default Constructor 
    public DeleteChargeDataToCustomerBillingChargeInput() {
    }


    /**Access method of structure
    */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    /**Access method of deleteChargeList
    */
    public void setDeleteChargeList(List deleteChargeList) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show through getDeleteChargeList.
        this.deleteChargeList = deleteChargeList;
    }

    public List getDeleteChargeList() {
        return this.deleteChargeList;
    }


    /**Access method of corporateChargeBillingMapFormat
    */
    public void setCorporateChargeBillingMapFormat(Map corporateChargeBillingMapFormat) {
        this.corporateChargeBillingMapFormat = corporateChargeBillingMapFormat;
    }

    public Map getCorporateChargeBillingMapFormat() {
        return this.corporateChargeBillingMapFormat;
    }


    @Override
    public String toString() {
        // Every value, null included, is wrapped in single quotes, so an unset map prints as
        // 'null' and a list prints through its own toString.
        return ("DeleteChargeDataToCustomerBillingChargeInput{" + "structure='" + this.structure + '\'' + ", deleteChargeList='" + this.deleteChargeList + '\'' +  ", corporateChargeBillingMapFormat='" + this.corporateChargeBillingMapFormat + '\'' + '}');
    }

}
