package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * tenantCode is mandatory and tenantIdList is optional. This is the reverse of
 * GetLocalCurrencyByTenantInput, where the list is required.
 */
@VO(
    
)
public  class GetTenantDetailInput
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
     * tenantIdList
     */
    private List tenantIdList;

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
	/**
	 * 	   The mutator (set) method of tenantIdList.
	 */
    public void setTenantIdList(List tenantIdList) 
    {
   	    // The list is stored by reference, and a null value is kept as null.
   	    this.tenantIdList = tenantIdList;
    }
    /**
     * 	 The accessor (get) method of tenantIdList.
     */
    public List getTenantIdList() 
    {
            return this.tenantIdList;
    }

	public String toString() 
	{
	    // tenantIdList prints through its own toString, or as 'null' when unset.
	    return "GetTenantDetailInput{" + "structure='" + structure + "', " + "tenantCode='" + tenantCode + "', " + "tenantIdList='" + tenantIdList +"'" + "}";
	}
}
