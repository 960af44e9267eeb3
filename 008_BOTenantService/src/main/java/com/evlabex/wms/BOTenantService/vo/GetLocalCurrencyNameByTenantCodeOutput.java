package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * This holds one currencyName string, in contrast to the list in GetLocalCurrencyByTenantOutput.
 * No field is mandatory, so currencyName may be null. isSuccess is a String, so compare it with
 * equals.
 */
@VO(
    
)
public  class GetLocalCurrencyNameByTenantCodeOutput
{
    /**
     * structure
     */
    private String structure;
    /**
     * currencyName
     */
    private String currencyName;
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
	 * 	   The mutator (set) method of currencyName.
	 */
    public void setCurrencyName(String currencyName) 
    {
   	    this.currencyName = currencyName;
    }
    /**
     * 	 The accessor (get) method of currencyName.
     */
    public String getCurrencyName() 
    {
            return this.currencyName;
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
	    // Every field prints verbatim, and a null one shows as 'null'.
	    return "GetLocalCurrencyNameByTenantCodeOutput{" + "structure='" + structure + "', " + "currencyName='" + currencyName + "', " + "isSuccess='" + isSuccess + "', " + "message='" + message + "'" + "}";
	}
}
