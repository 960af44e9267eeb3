package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDivisionByTenantInput
{

    @Mandatory("BASE")
    private java.lang.String structure;
    /**
     * Raw List with unchecked elements. The setter keeps the caller's list, not a copy, so an
     * empty list and null are both accepted.
     */
    private java.util.List   inputTenantId;

    /**
    * Call this method to set the value of field structure.
    */
    public void setStructure( java.lang.String structure ) {
        this.structure = structure;
    }

    /**
    * Call this method to get the value of field structure.
    */
    public java.lang.String getStructure() {
        return this.structure;
    }
    /**
    * Call this method to set the value of field inputTenantId.
    */
    public void setInputTenantId( java.util.List inputTenantId ) {
        this.inputTenantId = inputTenantId;
    }

    /**
    * Call this method to get the value of field inputTenantId.
    */
    public java.util.List getInputTenantId() {
        return this.inputTenantId;
    }

    /**
    * This method is used to return field values as string. This method must not be used to fetch field values for processing purpose
    */
    @Override
    public java.lang.String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("GetDivisionByTenantInput{")
                .append("structure").append("='").append(structure).append('\'')
                .append(", inputTenantId").append("='").append(inputTenantId).append('\'')
                .append('}');
        return sb.toString();
    }
}
