/*
 * Holds four String results in a mutable bean. Besides the outcome flag and message, it has the
 * same structure and criteria fields that AppendEmptyDataInput carries, and all four are set and
 * read without checks.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendEmptyDataOutput {
	private  String structure ;
	private  String criteria ;
    /**
     * The outcome flag is a String, so callers compare its text rather than test a boolean, and
     * null means it was not set.
     */
    private  String isSuccess ;
    private  String message ;
	
    public void setStructure(String output_) { 
        structure = output_ ;
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
    } // end getter 
    
    public void setCriteria(String output_) { 
        criteria = output_ ;
    } // end setter 

    public String getCriteria( ) { 
        return criteria ; 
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
		return "AppendEmptyDataOutput{" +
				"structure='" + structure + '\'' +
				", criteria='" + criteria + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
