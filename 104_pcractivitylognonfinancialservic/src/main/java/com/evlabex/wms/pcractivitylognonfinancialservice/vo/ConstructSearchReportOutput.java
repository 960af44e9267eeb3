package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Serves as an output for constructSearchReport operation in PcractivitylognonfinancialserviceService
 */
@VO
public class ConstructSearchReportOutput {
	/**
	* additional Structure
	*/
	private String structure;
	/**
	* true if the operation is success
	*/
	private String isSuccess;
	/**
	* status message of the operation
	*/
	private String message;
	/**
	* list of activity log
	*/
	private List actvList;

    public void setStructure(String structure){
        this.structure = structure;
    }
	public String getStructure(){
	    return this.structure;
	}
    /**
     * isSuccess is text rather than a boolean, so callers compare strings.
     */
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
    /**
     * actvList is a raw List stored by reference without a copy. Its element type is not checked
     * at compile time.
     */
    public void setActvList(List actvList){
        this.actvList = actvList;
    }
	public List getActvList(){
	    return this.actvList;
	}
  
	/**
	 * actvList is printed in full, so the string grows with the number of activity log entries.
	 */
	@Override
	public String toString(){
		return "ConstructSearchReportOutput{"+
               "structure='"+ structure + 
               "', isSuccess='"+ isSuccess  + 
               "', message='"+ message  + 
               "', actvList='"+ actvList  + 
			"'}"; 
	}
}
