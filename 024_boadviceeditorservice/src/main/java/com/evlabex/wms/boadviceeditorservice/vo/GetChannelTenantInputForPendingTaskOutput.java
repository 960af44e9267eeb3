/*
 * Carries the reply of getChannelTenantInputForPendingTask: structure, the isSuccess and message
 * strings, and a raw returnList.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantInputForPendingTaskOutput {
    /**
     * Unlike in the input type, structure here has no Mandatory marker, so it may be left null in
     * a reply.
     */
    private String structure;
    private String isSuccess;
    private String message;
    private List returnList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Keeps the caller's list reference, so changes made to that list after setting are visible
     * through getReturnList.
     */
    public void setReturnList(List returnList) {
        this.returnList = returnList;
    }

    public List getReturnList() {
        return returnList;
    }


    public String toString() {
        return "GetChannelTenantInputForPendingTaskOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", returnList='" + returnList + '\'' +
                '}';
    }
}
