/*
 * Returns a success flag, a message, an approver flag, a returned list of channel-tenant ids, a
 * maker id and a user id for pending-task criteria, each in a plain field with unchecked
 * accessors.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareSystemCriteriaPendingTaskOutput {

    private String isSuccess;
    private String message;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set; unboxing a null
     * into a boolean throws NullPointerException.
     */
    private Boolean isApprover;
    /**
     * Raw List kept by reference; nothing here copies it from or compares it with
     * channelTenantIdList on the matching input class.
     */
    private List channelTenantIdListReturn;
    /**
     * Both ids are independent Strings, and nothing here requires them to match or differ.
     */
    private String makerId;
    private String paramUserId;

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return this.message;
    }

    public void setIsApprover(Boolean isApprover){
        this.isApprover = isApprover;
    }

    public Boolean getIsApprover(){
        return this.isApprover;
    }

    public void setChannelTenantIdListReturn(List channelTenantIdListReturn){
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    public List getChannelTenantIdListReturn(){
        return this.channelTenantIdListReturn;
    }

    public void setMakerId(String makerId){
        this.makerId = makerId;
    }

    public String getMakerId(){
        return this.makerId;
    }

    public void setParamUserId(String paramUserId){
        this.paramUserId = paramUserId;
    }

    public String getParamUserId(){
        return this.paramUserId;
    }

    /**
     * The default implementation of the <code>toString()</code> method.
     */
     public String toString() {

        // Prints the six fields in declaration order, with isApprover shown as 'null' when unset.
        return "PrepareSystemCriteriaPendingTaskOutput{" +

            "isSuccess='" + isSuccess + "', " +

            "message='" + message + "', " +

            "isApprover='" + isApprover + "', " +

            "channelTenantIdListReturn='" + channelTenantIdListReturn + "', " +

            "makerId='" + makerId + "', " +

            "paramUserId='" + paramUserId + "'}";

    }

}
