/*
 * Holds two strings, structure marked @Mandatory("BASE") and phoneNo with no annotation, each set
 * and read back unchanged.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckUniquePhoneNoInput {
    @Mandatory("BASE")
    private String   structure;
    /**
     * phoneNo is text, so leading zeros, plus signs or spaces survive exactly as the caller set
     * them.
     */
    private String   phoneNo;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @Override
    public String toString() {
        return
            "CheckUniquePhoneNoInput{" +
            "structure='" + this.structure + "', " +
            "phoneNo='" + this.phoneNo + "'}";
    }
}
