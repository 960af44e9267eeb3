/*
 * Asks for a transaction by its system reference number, in a short bean that pairs that number
 * with a structure value carrying @Mandatory("BASE").
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTrxByRefNoInput {

    @Mandatory("BASE")
    private String structure;
    private String systemReferenceNo;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }

    @Override
    public String toString() {
        return "GetTrxByRefNoInput{" +
                "structure='" + structure + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                '}';
    }
}
