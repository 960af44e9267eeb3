/*
 * Carries a delete request with a tax code and a createdBy value. Only structure is marked
 * mandatory in the BASE group.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteTaxCodeInput {

    @Mandatory("BASE")
    private String structure;
    private String taxCode;
    /**
     * Optional like taxCode, and passed through as given; nothing here checks it.
     */
    private String createdBy;



    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
     }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return taxCode;
     }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
     }



    /**
     * Prints, for example, DeleteTaxCodeInput{structure='S', taxCode='T1', createdBy='null'} when
     * createdBy is unset.
     */
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("DeleteTaxCodeInput{");
        str.append("structure='").append(structure).append('\'');
        str.append(", taxCode='").append(taxCode).append('\'');
        str.append(", createdBy='").append(createdBy).append('\'');
        str.append('}');
        return str.toString();
    }

}
