/*
 * Holds the structure and productCode inputs of a get-detail product holding request as a mutable
 * bean, with the same two @Mandatory BASE fields and accessors as the delete-detail input.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailProductHoldingInput {

    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private String productCode;

    public GetDetailProductHoldingInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Stores the value as given, with no trimming or null check, so an empty or null code reaches
     * whatever reads it unchanged.
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String toString() {
        return "GetDetailProductHoldingInput{" + "structure='" + structure +"'" + ", productCode='" + productCode +"'" + "}";
    }
}
