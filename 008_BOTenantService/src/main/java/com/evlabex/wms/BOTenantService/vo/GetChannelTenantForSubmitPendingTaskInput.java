package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Only structure is mandatory, so channelTenantList and tenantCode may both be null. The list is
 * raw, so its element type is not checked.
 */
@VO(
    
)
public  class GetChannelTenantForSubmitPendingTaskInput
{
    /**
     * structure
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * channelTenantList
     */
    private List channelTenantList;
    /**
     * tenantCode
     */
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
	 * 	   The mutator (set) method of channelTenantList.
	 */
    public void setChannelTenantList(List channelTenantList) 
    {
   	    // The list is stored by reference. It is not copied or checked here for null or duplicate
   	    // entries.
   	    this.channelTenantList = channelTenantList;
    }
    /**
     * 	 The accessor (get) method of channelTenantList.
     */
    public List getChannelTenantList() 
    {
            return this.channelTenantList;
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
	    // channelTenantList prints through its own toString, or as 'null' when unset.
	    return "GetChannelTenantForSubmitPendingTaskInput{" + "structure='" + structure + "', " + "channelTenantList='" + channelTenantList +"', " + "tenantCode='" + tenantCode + "'" + "}";
	}
}
