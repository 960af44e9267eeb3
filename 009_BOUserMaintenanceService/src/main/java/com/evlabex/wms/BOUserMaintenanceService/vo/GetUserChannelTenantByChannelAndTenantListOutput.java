package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Output of the lookup by channel and tenant list. No field is marked mandatory or defaulted, so
 * each getter returns null until set.
 */
@VO
public class GetUserChannelTenantByChannelAndTenantListOutput
{

    private java.lang.String  structure;
    /**
     * isSuccess is text, not a boolean, and may be null.
     */
    private java.lang.String   isSuccess;
    private java.lang.String   message;
    /**
     * Raw List, so its elements are unchecked. It is a separate field from any list on the input
     * object.
     */
    private java.util.List     channelTenantIdListReturn;

    /**
    * Call this method to set the value of field structure.
    */
    public void setStructure( java.lang.String structure ) {
        this.structure = structure;
    }

    /**
    * Call this method to get the value of field structure.
    */
    public java.lang.String getStructure() {
        return this.structure;
    }
    /**
    * Call this method to set the value of field isSuccess.
    */
    public void setIsSuccess( java.lang.String isSuccess ) {
        this.isSuccess = isSuccess;
    }

    /**
    * Call this method to get the value of field isSuccess.
    */
    public java.lang.String getIsSuccess() {
        return this.isSuccess;
    }
    /**
    * Call this method to set the value of field message.
    */
    public void setMessage( java.lang.String message ) {
        this.message = message;
    }

    /**
    * Call this method to get the value of field message.
    */
    public java.lang.String getMessage() {
        return this.message;
    }
    /**
    * Call this method to set the value of field channelTenantIdListReturn.
    */
    public void setChannelTenantIdListReturn( java.util.List channelTenantIdListReturn ) {
        // The setter stores the reference as given, so the caller and this object share one list.
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    /**
    * Call this method to get the value of field channelTenantIdListReturn.
    */
    public java.util.List getChannelTenantIdListReturn() {
        return this.channelTenantIdListReturn;
    }

    /**
    * This method is used to return field values as string. This method must not be used to fetch field values for processing purpose
    */
    @Override
    public java.lang.String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("GetUserChannelTenantByChannelAndTenantListOutput{")
                .append("structure").append("='").append(structure).append('\'')
                .append(", isSuccess").append("='").append(isSuccess).append('\'')
                .append(", message").append("='").append(message).append('\'')
                .append(", channelTenantIdListReturn").append("='").append(channelTenantIdListReturn).append('\'')
                .append('}');
        return sb.toString();
    }
}
