package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * tenantIdList is mandatory here, unlike in GetTenantDetailInput. The raw List leaves its element
 * type unchecked.
 */
@VO(
    
)
public  class GetLocalCurrencyByTenantInput
{
    /**
     * structure
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * tenantIdList
     */
    @Mandatory("BASE")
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
	 * 	   The mutator (set) method of tenantIdList.
	 */
    public void setTenantIdList(List tenantIdList) 
    {
   	    // The list is kept by reference and not copied, so later changes by the caller show
   	    // through the getter.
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
	    return "GetLocalCurrencyByTenantInput{" + "structure='" + structure + "', " + "tenantIdList='" + tenantIdList +"'" + "}";
	}
}
