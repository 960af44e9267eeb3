/*
 * Holds four results in a mutable bean: a structure string, a raw list, the outcome text and a
 * message, all set and read without checks.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckUserLeaveDataWithDBOutput {
	private  String structure ; 
	/**
	 * The raw list is stored by reference, so element types are unchecked and the list is shared
	 * with the caller of its setter.
	 */
	private  List userLeaveDataList ;
	private  String isSuccess ; 
	private  String message ; 
	
    public void setStructure(String output_) { 
        structure = output_ ; 
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
    } // end getter 
    
    public void setUserLeaveDataList(List output_) { 
        userLeaveDataList = output_ ; 
    } // end setter 

    public List getUserLeaveDataList( ) { 
        return userLeaveDataList ; 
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
		// The list prints through its own toString between quotes, e.g. userLeaveDataList='[]' for
		// an empty list and 'null' when unset.
		return "CheckUserLeaveDataWithDBOutput{" +
				"structure='" + structure + '\'' +
				", userLeaveDataList='" + userLeaveDataList + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
