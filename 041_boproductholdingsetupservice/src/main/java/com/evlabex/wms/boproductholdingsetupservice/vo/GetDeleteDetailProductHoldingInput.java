/*
 * Holds the two inputs of a delete-detail product holding request, structure and productCode, as a
 * mutable bean with a no-arg constructor and one getter and setter per field. Both fields carry
 * @Mandatory with the value BASE.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDeleteDetailProductHoldingInput {

    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private String productCode;

    public GetDeleteDetailProductHoldingInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * Each value is wrapped in single quotes, and nulls print as the text null; structure "S1"
     * with no productCode gives GetDeleteDetailProductHoldingInput{structure='S1',
     * productCode='null'}.
     */
    public String toString() {
        return "GetDeleteDetailProductHoldingInput{" + "structure='" + structure +"'" + ", productCode='" + productCode +"'" + "}";
    }
}
