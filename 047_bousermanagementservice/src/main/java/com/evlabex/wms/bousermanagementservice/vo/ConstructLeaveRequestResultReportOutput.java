/*
 * Holds four results in a mutable bean: a structure string, a raw result list, the outcome text
 * and a message.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructLeaveRequestResultReportOutput {
	private  String structure ;
	/**
	 * The raw list is stored by reference, so element types are unchecked and the list is shared
	 * with whoever set it.
	 */
	private  List result ;
	/**
	 * The outcome is a String, so it is compared as text, and it is null until set.
	 */
	private  String isSuccess ; 
	private  String message ;   
	
    public void setStructure(String output_) { 
        structure = output_ ; 
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
    } // end getter 
    
    public void setResult(List output_) { 
        result = output_ ; 
    } // end setter 

    public List getResult( ) { 
        return result ; 
    } // end getter 
    
    public void setIsSuccess(String output_) { 
        isSuccess = output_ ; 
    } // end setter 

    public String getIsSuccess( ) { 
        return isSuccess ; 
    } // end getter 
    
    public void setMessage(String output_) { 
        message = output_ ; 
    } // end setter 

    public String getMessage( ) { 
        return message ; 
    } // end getter 
    
	@Override
	public String toString() {
		return "ConstructLeaveRequestResultReportOutput{" +
				"structure='" + structure + '\'' +
				", result='" + result + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
