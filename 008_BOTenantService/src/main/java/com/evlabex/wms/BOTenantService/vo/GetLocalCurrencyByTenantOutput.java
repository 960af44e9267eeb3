package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * localCurrencyList is a raw List. Nothing here ties its order or size to the input tenantIdList.
 * isSuccess is a String, so compare it with equals.
 */
@VO(
    
)
public  class GetLocalCurrencyByTenantOutput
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
     * localCurrencyList
     */
    private List localCurrencyList;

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
	 * 	   The mutator (set) method of localCurrencyList.
	 */
    public void setLocalCurrencyList(List localCurrencyList) 
    {
   	    // The list is stored by reference. getLocalCurrencyList() returns that same object, or
   	    // null if nothing was set.
   	    this.localCurrencyList = localCurrencyList;
    }
    /**
     * 	 The accessor (get) method of localCurrencyList.
     */
    public List getLocalCurrencyList() 
    {
            return this.localCurrencyList;
    }

	public String toString() 
	{
	    // The list prints through its own toString, or as 'null' when unset.
	    return "GetLocalCurrencyByTenantOutput{" + "structure='" + structure + "', " + "isSuccess='" + isSuccess + "', " + "message='" + message + "', " + "localCurrencyList='" + localCurrencyList +"'" + "}";
	}
}
