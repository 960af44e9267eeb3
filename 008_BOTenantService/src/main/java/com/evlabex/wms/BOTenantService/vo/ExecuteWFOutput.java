package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * This carries only the outcome and no result data. isSuccess is a String, so compare it with
 * equals rather than ==.
 */
@VO(
    
)
public  class ExecuteWFOutput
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

	public String toString() 
	{
	    // A null field prints as the text null, e.g. isSuccess='null'.
	    return "ExecuteWFOutput{" + "structure='" + structure + "', " + "isSuccess='" + isSuccess + "', " + "message='" + message + "'" + "}";
	}
}
