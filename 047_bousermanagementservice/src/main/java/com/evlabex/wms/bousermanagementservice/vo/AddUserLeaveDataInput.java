/*
 * Holds three inputs, a structure string, a raw map and a user id, as a mutable bean with plain
 * setters and getters and no checks.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddUserLeaveDataInput {
	 @Mandatory ("BASE")
	 private  String structure ;
     /**
      * The map is raw and kept by reference, so its entry types are unchecked and changes the
      * caller makes after setting it remain visible.
      */
     private  Map userLeaveData ;
     private  String userId ;
  	
    public void setStructure(String input_) { 
        structure = input_ ; 
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
    } // end getter 
    
    public void setUserLeaveData(Map input_) { 
        userLeaveData = input_ ; 
    } // end setter 

    public Map getUserLeaveData( ) { 
        return userLeaveData ; 
    } // end getter 
    
    public void setUserId(String input_) { 
        userId = input_ ; 
    } // end setter 

    public String getUserId( ) { 
        return userId ; 
    } // end getter 
    
	@Override
	public String toString() {
		return "AddUserLeaveDataInput{" +
				"structure='" + structure + '\'' +
				", userLeaveData='" + userLeaveData + '\'' +
				", userId='" + userId + '\'' +
				'}';
	}
}
