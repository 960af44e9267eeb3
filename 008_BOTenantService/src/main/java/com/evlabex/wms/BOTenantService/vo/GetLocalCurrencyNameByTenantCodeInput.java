package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Both fields are mandatory in the BASE group. The setters themselves still accept null or empty
 * text.
 */
@VO(
    
)
public  class GetLocalCurrencyNameByTenantCodeInput
{
    /**
     * structure
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * tenantCode
     */
    @Mandatory("BASE")
    private String tenantCode;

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
	 * 	   The mutator (set) method of tenantCode.
	 */
    public void setTenantCode(String tenantCode) 
    {
   	    this.tenantCode = tenantCode;
    }
    /**
     * 	 The accessor (get) method of tenantCode.
     */
    public String getTenantCode() 
    {
            return this.tenantCode;
    }

	public String toString() 
	{
	    // A null field prints as the text null, e.g. tenantCode='null'.
	    return "GetLocalCurrencyNameByTenantCodeInput{" + "structure='" + structure + "', " + "tenantCode='" + tenantCode + "'" + "}";
	}
}
