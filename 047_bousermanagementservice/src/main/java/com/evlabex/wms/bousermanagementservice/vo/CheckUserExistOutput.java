/*
 * Holds four results in a mutable bean with no structure field: the outcome text, a message, a raw
 * map and a Boolean existence flag.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CheckUserExistOutput {
	private  String isSuccess ; 
	private  String message ; 
	/**
	 * The raw map is kept by reference, so its entry types are unchecked and it is shared with
	 * whoever set it.
	 */
	private  Map userData ;
	/**
	 * This is a Boolean wrapper, so it may be null when unset, and unboxing a null throws a
	 * NullPointerException.
	 */
	private  Boolean isExist ; 
	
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
    
    public void setUserData(Map output_) { 
        userData = output_ ; 
    } // end setter 

    public Map getUserData( ) { 
        return userData ; 
    } // end getter 
    
    public void setIsExist(Boolean output_) { 
        isExist = output_ ; 
    } // end setter 

    public Boolean getIsExist( ) { 
        return isExist ; 
    } // end getter 
    
	@Override
	public String toString() {
		return "CheckUserExistOutput{" +
				"isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", userData='" + userData + '\'' +
				", isExist='" + isExist + '\'' +
				'}';
	}
}
