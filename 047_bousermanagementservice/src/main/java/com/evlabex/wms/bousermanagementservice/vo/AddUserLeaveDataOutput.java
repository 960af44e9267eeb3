/*
 * Holds three String results, including the outcome flag and a message, as a mutable bean whose
 * setters assign without checks.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddUserLeaveDataOutput {
	private  String structure ;
	/**
	 * The outcome is kept as text, so a null here means it was never set, not that it is false.
	 */
	private  String isSuccess ;
	private  String message ;
  	
	
    public void setStructure(String output_) { 
        structure = output_ ;
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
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
		// Unset fields print as 'null' inside the quotes, e.g. isSuccess='null'.
		return "AddUserLeaveDataOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
