/*
 * Carries a request to reset a token's status: the structure, a serial number, a user id and a
 * status string, all set and read through plain accessors with no checking.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ResetStatusTokenUserPCCInput {
    /**
     * Only structure carries the Mandatory annotation under the BASE group; serialNo, userId and
     * status may stay null as far as this class is concerned.
     */
    @Mandatory("BASE")
    private String structure;
    private String serialNo;
    private String userId;
    private String status;

    public ResetStatusTokenUserPCCInput() {}

    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString(){
       return "ResetStatusTokenUserPCCInput{" +
        "structure='" + structure + '\''+
        ", serialNo='" + serialNo + '\''+
        ", userId='" + userId + '\''+
        ", status='" + status + '\''+
      '}';
    }
}
