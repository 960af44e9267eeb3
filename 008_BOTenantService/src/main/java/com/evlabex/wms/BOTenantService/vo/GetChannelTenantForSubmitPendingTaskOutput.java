package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * channelTenantListReturn is a separate raw List from the input's channelTenantList. Nothing in
 * this class ties their size, order or contents together. isSuccess is a String, so compare it
 * with equals.
 */
@VO(
    
)
public  class GetChannelTenantForSubmitPendingTaskOutput
{
    /**
     * structure
     */
    private String structure;
    /**
     * isSuccess
     */
    private String isSuccess;
    /**
     * message
     */
    private String message;
    /**
     * channelTenantListReturn
     */
    private List channelTenantListReturn;

	/**
	 * 	   The mutator (set) method of structure.
	 */
    public void setStructure(String structure) 
    {
   	    this.structure = structure;
    }
    /**
     * 	 The accessor (get) method of structure.
     */
    public String getStructure() 
    {
            return this.structure;
    }
	/**
	 * 	   The mutator (set) method of isSuccess.
	 */
    public void setIsSuccess(String isSuccess) 
    {
   	    this.isSuccess = isSuccess;
    }
    /**
     * 	 The accessor (get) method of isSuccess.
     */
    public String getIsSuccess() 
    {
            return this.isSuccess;
    }
	/**
	 * 	   The mutator (set) method of message.
	 */
    public void setMessage(String message) 
    {
   	    this.message = message;
    }
    /**
     * 	 The accessor (get) method of message.
     */
    public String getMessage() 
    {
            return this.message;
    }
	/**
	 * 	   The mutator (set) method of channelTenantListReturn.
	 */
    public void setChannelTenantListReturn(List channelTenantListReturn) 
    {
   	    // The list is stored by reference without copying. A null list and an empty list stay
   	    // distinct.
   	    this.channelTenantListReturn = channelTenantListReturn;
    }
    /**
     * 	 The accessor (get) method of channelTenantListReturn.
     */
    public List getChannelTenantListReturn() 
    {
            return this.channelTenantListReturn;
    }

	public String toString() 
	{
	    // The list prints through its own toString, e.g. channelTenantListReturn='[]' for an empty
	    // list.
	    return "GetChannelTenantForSubmitPendingTaskOutput{" + "structure='" + structure + "', " + "isSuccess='" + isSuccess + "', " + "message='" + message + "', " + "channelTenantListReturn='" + channelTenantListReturn +"'" + "}";
	}
}
