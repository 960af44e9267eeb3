/*
 * Holds the filters for a paged activity log query over a time range: tenant selection given as a
 * map, a list and an id list, optional type, user, menu, action type, status and acting-user
 * filters, the from and to times in milliseconds, and a page number with a page size. Structure,
 * the three tenant fields, both dates, page and pageSize carry the BASE mandatory annotation.
 * Accessors store and return values unchanged, so no check here keeps fromDate before toDate, page
 * or pageSize positive, or the three tenant fields in agreement.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * Serves as an input for getActivityLogByDate operation in PcractivitylognonfinancialserviceService
 */
@VO
public class GetActivityLogByDateInput {
	/**
	* internal additional structure
	*/
	@Mandatory("BASE")
	private String structure;
	/**
	 * type is an unannotated String and may be null; nothing here limits its values.
	 */
	private String type;
	/**
	* user id
	*/
	private String userId;
	/**
	* Map of selected tenant
	*/
	@Mandatory("BASE")
	private Map channelTenantMap;
	/**
	 * Raw List, so entries are untyped; the setter keeps the caller's list itself, and the same
	 * holds for channelTenantIdList and channelTenantMap.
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
	 * page number
	 */
	@Mandatory("BASE")
	private Integer page;
	/**
	 * number of rows per page
	 */
	@Mandatory("BASE")
	private Integer pageSize;
	/**
	 * status and actionById are unannotated Strings and may be null.
	 */
	private String status;
	private String actionById;

    public void setStructure(String structure){
        this.structure = structure;
    }
	public String getStructure(){
	    return this.structure;
	}
    public void setType(String type){
        this.type = type;
    }
	public String getType(){
	    return this.type;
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
     * fromDate is a boxed Long millisecond value, so it may be null, and unboxing it then throws
     * NullPointerException.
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
    /**
     * page and pageSize are boxed Integers, so they may be null; unboxing a null value throws
     * NullPointerException, and neither is range-checked here.
     */
    public void setPage(Integer page){
        this.page = page;
    }
	public Integer getPage(){
	    return this.page;
	}
    public void setPageSize(Integer pageSize){
        this.pageSize = pageSize;
    }
	public Integer getPageSize(){
	    return this.pageSize;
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
	 * Prints all fourteen fields in declaration order, each inside single quotes, with null shown
	 * as 'null'.
	 */
	@Override
	public String toString(){
		return "GetActivityLogByDateInput{"+
               "structure='"+ structure + 
               "', type='"+ type  + 
               "', userId='"+ userId  + 
               "', channelTenantMap='"+ channelTenantMap  + 
               "', channelTenantList='"+ channelTenantList  + 
               "', channelTenantIdList='"+ channelTenantIdList  + 
               "', menuCode='"+ menuCode  + 
               "', actionTypeCode='"+ actionTypeCode  + 
               "', fromDate='"+ fromDate  + 
               "', toDate='"+ toDate  + 
               "', page='"+ page  + 
               "', pageSize='"+ pageSize  + 
               "', status='"+ status  + 
               "', actionById='"+ actionById  + 
			"'}"; 
	}
}
