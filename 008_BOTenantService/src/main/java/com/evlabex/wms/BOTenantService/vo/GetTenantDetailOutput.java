package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * tenantDetail is a raw Map, so its key and value types are not fixed here and readers must cast
 * what they take out. isSuccess is a String, so compare it with equals.
 */
@VO(
    
)
public  class GetTenantDetailOutput
{
    /**
     * structure
     */
    private String structure;
    /**
     * tenantDetail
     */
    private Map tenantDetail;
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
	 * 	   The mutator (set) method of tenantDetail.
	 */
    public void setTenantDetail(Map tenantDetail) 
    {
   	    // The map is stored by reference and not copied. getTenantDetail() returns that same
   	    // object.
   	    this.tenantDetail = tenantDetail;
    }
    /**
     * 	 The accessor (get) method of tenantDetail.
     */
    public Map getTenantDetail() 
    {
            return this.tenantDetail;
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
	    // tenantDetail prints every entry through the map's own toString, e.g.
	    // tenantDetail='{k=v}'.
	    return "GetTenantDetailOutput{" + "structure='" + structure + "', " + "tenantDetail='" + tenantDetail + "', " + "isSuccess='" + isSuccess + "', " + "message='" + message + "'" + "}";
	}
}
