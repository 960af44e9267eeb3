/*
 * Holds the filters for building an activity log search report: the tenant selection given three
 * ways (map, list and id list), optional menu, action type, customer, status and acting-user
 * filters, and a from and to time in milliseconds. Structure, the three tenant fields and both
 * dates carry the BASE mandatory annotation. Unlike the by-date input in this document it has no
 * page or pageSize, and it adds customerId. Accessors store and return values unchanged, so
 * nothing here checks that the three tenant fields agree or that fromDate is not after toDate.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * Serves as an input for constructSearchReport operation in PcractivitylognonfinancialserviceService
 */
@VO
public class ConstructSearchReportInput {
	/**
	* internal additional structure
	*/
	@Mandatory("BASE")
	private String structure;
	/**
	* Additional map
	*/
	private Map additionalMap;
	/**
	* The object user id
	*/
	private String userId;
	/**
	* Map of selected tenant
	*/
	@Mandatory("BASE")
	private Map channelTenantMap;
	/**
	 * Raw List, as are channelTenantIdList and the two Maps; element types are not checked at
	 * compile time, and the setters keep the caller's collections rather than copies.
	 */
	@Mandatory("BASE")
	private List channelTenantList;
	/**
	* list of selected tenant id
	*/
	@Mandatory("BASE")
	private List channelTenantIdList;
	/**
	 * Menu code (ex: SOO_B)
	 	*/
	private String menuCode;
	/**
	 * action type code
	 	*/
	private String actionTypeCode;
	/**
	 * DateTime from milliseconds
	 	*/
	@Mandatory("BASE")
	private Long fromDate;
	/**
	 * DateTime to milliseconds
	 	*/
	@Mandatory("BASE")
	private Long toDate;
	/**
	 * customerId, status and actionById have no annotation, so each may be null; they are plain
	 * text and no format is enforced here.
	 */
	private String customerId;
	private String status;
	private String actionById;

    public void setStructure(String structure){
        this.structure = structure;
    }
	public String getStructure(){
	    return this.structure;
	}
    public void setAdditionalMap(Map additionalMap){
        this.additionalMap = additionalMap;
    }
	public Map getAdditionalMap(){
	    return this.additionalMap;
	}
    public void setUserId(String userId){
        this.userId = userId;
    }
	public String getUserId(){
	    return this.userId;
	}
    public void setChannelTenantMap(Map channelTenantMap){
        this.channelTenantMap = channelTenantMap;
    }
	public Map getChannelTenantMap(){
	    return this.channelTenantMap;
	}
    public void setChannelTenantList(List channelTenantList){
        this.channelTenantList = channelTenantList;
    }
	public List getChannelTenantList(){
	    return this.channelTenantList;
	}
    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }
	public List getChannelTenantIdList(){
	    return this.channelTenantIdList;
	}
    public void setMenuCode(String menuCode){
        this.menuCode = menuCode;
    }
	public String getMenuCode(){
	    return this.menuCode;
	}
    public void setActionTypeCode(String actionTypeCode){
        this.actionTypeCode = actionTypeCode;
    }
	public String getActionTypeCode(){
	    return this.actionTypeCode;
	}
    /**
     * fromDate and toDate are boxed Long millisecond values; a null reaches the getter unchanged,
     * and unboxing it throws NullPointerException.
     */
    public void setFromDate(Long fromDate){
        this.fromDate = fromDate;
    }
	public Long getFromDate(){
	    return this.fromDate;
	}
    public void setToDate(Long toDate){
        this.toDate = toDate;
    }
	public Long getToDate(){
	    return this.toDate;
	}
    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }
	public String getCustomerId(){
	    return this.customerId;
	}
    public void setStatus(String status){
        this.status = status;
    }
	public String getStatus(){
	    return this.status;
	}
    public void setActionById(String actionById){
        this.actionById = actionById;
    }
	public String getActionById(){
	    return this.actionById;
	}
  
	/**
	 * Prints all thirteen fields in declaration order, with maps and lists through their own
	 * toString and each value inside single quotes, null included.
	 */
	@Override
	public String toString(){
		return "ConstructSearchReportInput{"+
               "structure='"+ structure + 
               "', additionalMap='"+ additionalMap  + 
               "', userId='"+ userId  + 
               "', channelTenantMap='"+ channelTenantMap  + 
               "', channelTenantList='"+ channelTenantList  + 
               "', channelTenantIdList='"+ channelTenantIdList  + 
               "', menuCode='"+ menuCode  + 
               "', actionTypeCode='"+ actionTypeCode  + 
               "', fromDate='"+ fromDate  + 
               "', toDate='"+ toDate  + 
               "', customerId='"+ customerId  + 
               "', status='"+ status  + 
               "', actionById='"+ actionById  + 
			"'}"; 
	}
}
