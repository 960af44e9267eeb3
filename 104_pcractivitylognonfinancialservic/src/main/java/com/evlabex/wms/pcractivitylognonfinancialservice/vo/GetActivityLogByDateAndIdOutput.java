/*
 * Returns one activity log found by date and id: a success flag and message, the parent record and
 * a detail record as maps, and the flow, page and menu detail strings. It has no structure field,
 * unlike the other inputs and outputs in this document. Accessors only store and return values.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Serves as an output for getActivityLogByDateAndId operation in PcractivitylognonfinancialserviceService.
 */
@VO
public class GetActivityLogByDateAndIdOutput {
	/**
	* true if the operation is success
	*/
	private String isSuccess;
	/**
	* status message of the operation
	*/
	private String message;
	/**
	* Parent JSON
	*/
	private Map parentJSON;
	/**
	 * flowIdDetail, pageIdDetail and menuIdDetail are plain Strings with no annotation, so any may
	 * be null when unset.
	 */
	private String flowIdDetail;
	private String pageIdDetail;
	private String menuIdDetail;
	/**
	 * Raw Map like parentJSON, so keys and values are not typed; the setter keeps the caller's map
	 * itself rather than a copy.
	 */
	private Map detailJSON;

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
	public String getIsSuccess(){
	    return this.isSuccess;
	}
    public void setMessage(String message){
        this.message = message;
    }
	public String getMessage(){
	    return this.message;
	}
    public void setParentJSON(Map parentJSON){
        this.parentJSON = parentJSON;
    }
	public Map getParentJSON(){
	    return this.parentJSON;
	}
    public void setFlowIdDetail(String flowIdDetail){
        this.flowIdDetail = flowIdDetail;
    }
	public String getFlowIdDetail(){
	    return this.flowIdDetail;
	}
    public void setPageIdDetail(String pageIdDetail){
        this.pageIdDetail = pageIdDetail;
    }
	public String getPageIdDetail(){
	    return this.pageIdDetail;
	}
    public void setMenuIdDetail(String menuIdDetail){
        this.menuIdDetail = menuIdDetail;
    }
	public String getMenuIdDetail(){
	    return this.menuIdDetail;
	}
    public void setDetailJSON(Map detailJSON){
        this.detailJSON = detailJSON;
    }
	public Map getDetailJSON(){
	    return this.detailJSON;
	}
  
	@Override
	public String toString(){
		// Opens with isSuccess because this class has no structure field; both maps print through
		// their own toString.
		return "GetActivityLogByDateAndIdOutput{"+
               "isSuccess='"+ isSuccess + 
               "', message='"+ message  + 
               "', parentJSON='"+ parentJSON  + 
               "', flowIdDetail='"+ flowIdDetail  + 
               "', pageIdDetail='"+ pageIdDetail  + 
               "', menuIdDetail='"+ menuIdDetail  + 
               "', detailJSON='"+ detailJSON  + 
			"'}"; 
	}
}
