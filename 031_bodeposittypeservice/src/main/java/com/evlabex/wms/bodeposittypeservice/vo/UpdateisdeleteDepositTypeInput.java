/*
 * Holds the request for updating a deposit type's delete state: the structure, carrying the
 * Mandatory annotation under BASE, plus the target code and the user name. Values are stored and
 * returned as given.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateisdeleteDepositTypeInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Here the code carries no Mandatory annotation, unlike deposit_type_code in the save input.
     */
    private String deposit_type_code;
    private String createdBy;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    public void setDeposit_type_code(String deposit_type_code) {
        this.deposit_type_code = deposit_type_code;
    }

    public String getDeposit_type_code() {
        return this.deposit_type_code;
    }


    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }


    @Override
    public String toString() {
        return "UpdateisdeleteDepositTypeInput{" +
                "structure='" + structure + '\'' + ", deposit_type_code='" + deposit_type_code + '\'' + ", createdBy='" + createdBy + '\'' + '}';
    }
}
