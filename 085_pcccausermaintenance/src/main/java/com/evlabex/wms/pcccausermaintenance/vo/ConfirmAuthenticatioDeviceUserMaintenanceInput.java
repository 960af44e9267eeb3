/*
 * Holds structure, phoneNo and corpId as strings plus a raw List named authenticationDeviceList;
 * only structure is annotated @Mandatory("BASE").
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConfirmAuthenticatioDeviceUserMaintenanceInput {
    @Mandatory("BASE")
    private String   structure;
    private String   phoneNo;
    private String   corpId;
    /**
     * Here the device list is a java.util.List, while another input in this package carries a
     * field of the same name as a Map, so values cannot pass between them without conversion.
     */
    private List     authenticationDeviceList;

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

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setAuthenticationDeviceList(List authenticationDeviceList) {
        this.authenticationDeviceList = authenticationDeviceList;
    }

    public List getAuthenticationDeviceList() {
        return authenticationDeviceList;
    }

    /**
     * The list prints through its own toString, e.g. authenticationDeviceList='[a, b]' for a
     * two-element ArrayList of "a" and "b".
     */
    @Override
    public String toString() {
        return
            "ConfirmAuthenticatioDeviceUserMaintenanceInput{" +
            "structure='" + this.structure + "', " +
            "phoneNo='" + this.phoneNo + "', " +
            "corpId='" + this.corpId + "', " +
            "authenticationDeviceList='" + this.authenticationDeviceList + "'}";
    }
}
