/*
 * Holds four inputs in a mutable bean: a structure string, a raw map, a user id and a date format
 * string. Setters assign as given with no parsing or validation, so the format string is not
 * checked here.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CheckUserLeaveDataWithDBInput {
	 @Mandatory ("BASE")
	 private  String structure ; 
     /**
      * The raw map is stored by reference, so entry types are unchecked and later changes by the
      * caller show through the getter.
      */
     private  Map frontUserLeaveData ;
     private  String userId ;
     /**
      * The format is only stored as text, and nothing here parses it or tests it against any date.
      */
     private  String dateFormat ; 
	
    public void setStructure(String input_) { 
        structure = input_ ; 
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
    } // end getter 
    
    public void setFrontUserLeaveData(Map input_) { 
        frontUserLeaveData = input_ ; 
    } // end setter 

    public Map getFrontUserLeaveData( ) { 
        return frontUserLeaveData ; 
    } // end getter 
    
    public void setUserId(String input_) { 
        userId = input_ ; 
    } // end setter 

    public String getUserId( ) { 
        return userId ; 
    } // end getter 
    
    public void setDateFormat(String input_) { 
        dateFormat = input_ ; 
    } // end setter 

    public String getDateFormat( ) { 
        return dateFormat ; 
    } // end getter 
    
	@Override
	public String toString() {
		return "CheckUserLeaveDataWithDBInput{" +
				"structure='" + structure + '\'' +
				", frontUserLeaveData='" + frontUserLeaveData + '\'' +
				", userId='" + userId + '\'' +
				", dateFormat='" + dateFormat + '\'' +
				'}';
	}
}
