/*
 * Carries a lookup request made of a structure string and a systemReferenceNo, both set and read
 * through plain accessors.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTransactionByRefNoInput {
    @Mandatory( "BASE")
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
        return "GetTransactionByRefNoInput{" +
            "structure='" + structure + "'" +
            ", systemReferenceNo='" + systemReferenceNo + "'" +
            "}";
    }
}
