/*
 * Holds every input for saving an activity log parent with its details: table names for the parent
 * log and the tenant, menu, action type and acting user details, the created timestamp, and a list
 * of channel tenants. Only structure carries the BASE mandatory annotation, so every other field
 * may stay null. Each setter stores the given value as is and each getter returns it, with no
 * checking or conversion, so any rule on these values is kept by whoever fills or reads the
 * object.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Serves as an input for callSaveActivityLog operation in PcractivitylognonfinancialserviceService
 */
@VO
public class CallSaveActivityLogInput {
	/**
	* internal additional structure
	*/
	@Mandatory("BASE")
	private String structure;
	/**
	* Y if the activity log table is generic
	*/
	private String isGeneric;
	/**
	* created date as timestamp in milliseconds
	*/
	private Long createdDate;
	/**
	* detail id
	*/
	private String detailId;
	/**
	* page id detail
	*/
	private String pageIdDetail;
	/**
	* table name of parent activity log
	*/
	private String tableNameParentActv;
	/**
	* menu code
	*/
	private String menuCode;
	/**
	* menu name
	*/
	private String menuName;
	/**
	* name of the error map
	*/
	private String errorMapName;
	/**
	* action type code
	*/
	private String actionTypeCode;
	/**
	* action type name
	*/
	private String actionTypeName;
	/**
	* id of the user performing the action
	*/
	private String actionById;
	/**
	* name of the user performing the action
	*/
	private String actionByName;
	/**
	* table name of the tenant
	*/
	private String tableNameTenant;
	/**
	 * Raw List with no element type, so what each entry holds is not checked at compile time; the
	 * setter keeps the caller's list itself, so later changes to it show through here.
	 */
	private List channelTenantList;
	/**
	* criteria value to display on Activity Log
	*/
	private String displayValue;
	/**
	 * flowIdDetail and successFlag are free text with no annotation, so both may be null;
	 * successFlag is a String, not a boolean, so its meaning rests on the text the caller sets.
	 */
	private String flowIdDetail;
	private String successFlag;
	/**
	* menu type (ex: merchant, customer)
	*/
	private String menuType;
	/**
	* login id of the user performing the action
	*/
	private String actionByIdLogin;

    public void setStructure(String structure){
        this.structure = structure;
    }
	public String getStructure(){
	    return this.structure;
	}
    /**
     * isGeneric is compared as text: per its field comment the value Y marks a generic table, and
     * nothing here restricts other values.
     */
    public void setIsGeneric(String isGeneric){
        this.isGeneric = isGeneric;
    }
	public String getIsGeneric(){
	    return this.isGeneric;
	}
    /**
     * createdDate is a boxed Long holding milliseconds per its field comment, so it may be null;
     * unboxing it to a long without a check throws NullPointerException.
     */
    public void setCreatedDate(Long createdDate){
        this.createdDate = createdDate;
    }
	public Long getCreatedDate(){
	    return this.createdDate;
	}
    public void setDetailId(String detailId){
        this.detailId = detailId;
    }
	public String getDetailId(){
	    return this.detailId;
	}
    public void setPageIdDetail(String pageIdDetail){
        this.pageIdDetail = pageIdDetail;
    }
	public String getPageIdDetail(){
	    return this.pageIdDetail;
	}
    /**
     * The parent and tenant table names are plain Strings; nothing in this class limits which
     * names are accepted.
     */
    public void setTableNameParentActv(String tableNameParentActv){
        this.tableNameParentActv = tableNameParentActv;
    }
	public String getTableNameParentActv(){
	    return this.tableNameParentActv;
	}
    public void setMenuCode(String menuCode){
        this.menuCode = menuCode;
    }
	public String getMenuCode(){
	    return this.menuCode;
	}
    public void setMenuName(String menuName){
        this.menuName = menuName;
    }
	public String getMenuName(){
	    return this.menuName;
	}
    public void setErrorMapName(String errorMapName){
        this.errorMapName = errorMapName;
    }
	public String getErrorMapName(){
	    return this.errorMapName;
	}
    public void setActionTypeCode(String actionTypeCode){
        this.actionTypeCode = actionTypeCode;
    }
	public String getActionTypeCode(){
	    return this.actionTypeCode;
	}
    public void setActionTypeName(String actionTypeName){
        this.actionTypeName = actionTypeName;
    }
	public String getActionTypeName(){
	    return this.actionTypeName;
	}
    public void setActionById(String actionById){
        this.actionById = actionById;
    }
	public String getActionById(){
	    return this.actionById;
	}
    public void setActionByName(String actionByName){
        this.actionByName = actionByName;
    }
	public String getActionByName(){
	    return this.actionByName;
	}
    public void setTableNameTenant(String tableNameTenant){
        this.tableNameTenant = tableNameTenant;
    }
	public String getTableNameTenant(){
	    return this.tableNameTenant;
	}
    /**
     * Stores the reference itself, not a copy, so the caller and this object share one list.
     */
    public void setChannelTenantList(List channelTenantList){
        this.channelTenantList = channelTenantList;
    }
	public List getChannelTenantList(){
	    return this.channelTenantList;
	}
    public void setDisplayValue(String displayValue){
        this.displayValue = displayValue;
    }
	public String getDisplayValue(){
	    return this.displayValue;
	}
    public void setFlowIdDetail(String flowIdDetail){
        this.flowIdDetail = flowIdDetail;
    }
	public String getFlowIdDetail(){
	    return this.flowIdDetail;
	}
    public void setSuccessFlag(String successFlag){
        this.successFlag = successFlag;
    }
	public String getSuccessFlag(){
	    return this.successFlag;
	}
    public void setMenuType(String menuType){
        this.menuType = menuType;
    }
	public String getMenuType(){
	    return this.menuType;
	}
    public void setActionByIdLogin(String actionByIdLogin){
        this.actionByIdLogin = actionByIdLogin;
    }
	public String getActionByIdLogin(){
	    return this.actionByIdLogin;
	}
  
	/**
	 * Concatenates all twenty fields in declaration order; the channel tenant list is rendered
	 * through its own toString, and a null value prints as 'null' inside quotes. The created date
	 * prints as its raw millisecond number, not as a formatted date.
	 */
	@Override
	public String toString(){
		return "CallSaveActivityLogInput{"+
               "structure='"+ structure + 
               "', isGeneric='"+ isGeneric  + 
               "', createdDate='"+ createdDate  + 
               "', detailId='"+ detailId  + 
               "', pageIdDetail='"+ pageIdDetail  + 
               "', tableNameParentActv='"+ tableNameParentActv  + 
               "', menuCode='"+ menuCode  + 
               "', menuName='"+ menuName  + 
               "', errorMapName='"+ errorMapName  + 
               "', actionTypeCode='"+ actionTypeCode  + 
               "', actionTypeName='"+ actionTypeName  + 
               "', actionById='"+ actionById  + 
               "', actionByName='"+ actionByName  + 
               "', tableNameTenant='"+ tableNameTenant  + 
               "', channelTenantList='"+ channelTenantList  + 
               "', displayValue='"+ displayValue  + 
               "', flowIdDetail='"+ flowIdDetail  + 
               "', successFlag='"+ successFlag  + 
               "', menuType='"+ menuType  + 
               "', actionByIdLogin='"+ actionByIdLogin  + 
			"'}"; 
	}
}
