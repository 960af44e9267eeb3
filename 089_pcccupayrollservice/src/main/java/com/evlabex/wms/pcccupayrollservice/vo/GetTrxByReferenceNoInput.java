/*
 * Carries a structure value and a referenceNo for a lookup by reference number. Only structure is
 * annotated @Mandatory.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTrxByReferenceNoInput {

   @Mandatory("BASE")
   private String structure;
   private String referenceNo;

    public void setStructure(String structure){
    this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setReferenceNo(String referenceNo){
    this.referenceNo = referenceNo;
    }

    public String getReferenceNo(){
        return referenceNo;
    }

    @Override
    public String toString() {
        return "GetTrxByReferenceNoInput{" +
                "structure='" + structure + '\'' +
                ", referenceNo='" + referenceNo + '\'' +
                '}';
    }
}
