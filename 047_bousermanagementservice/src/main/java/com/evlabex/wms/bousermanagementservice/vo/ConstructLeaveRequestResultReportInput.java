/*
 * Holds seven inputs in a mutable bean: six strings and one raw list. Setters store each argument
 * as given, so no field is validated or copied, and only structure carries the mandatory marker.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructLeaveRequestResultReportInput {
	 @Mandatory ("BASE")
	 private  String structure ;
     /**
      * This is kept as plain text with no check on its content, and a null passes through
      * unchanged.
      */
     private  String iconMessage ; 
     private  String userId ; 
     /**
      * userName, branchDisplay and divisionDisplay have no mandatory marker, so any of them may
      * stay null.
      */
     private  String userName;
     private  String branchDisplay;
     private  String divisionDisplay;
     /**
      * The raw list is held by reference, so element types are unchecked, and items the caller
      * adds after setting it are visible through the getter.
      */
     private  List userLeaveDataConvert ; 
	
    public void setStructure(String input_) { 
        structure = input_ ; 
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
    } // end getter 
    
    public void setIconMessage(String input_) { 
        iconMessage = input_ ; 
    } // end setter 

    public String getIconMessage( ) { 
        return iconMessage ; 
    } // end getter 
    
    public void setUserId(String input_) { 
        userId = input_ ; 
    } // end setter 

    public String getUserId( ) { 
        return userId ; 
    } // end getter 
    
    public void setUserName(String input_) { 
        userName = input_ ; 
    } // end setter 

    public String getUserName( ) { 
        return userName ; 
    } // end getter 
    
    public void setBranchDisplay(String input_) { 
        branchDisplay = input_ ; 
    } // end setter 

    public String getBranchDisplay( ) { 
        return branchDisplay ; 
    } // end getter 
    
    public void setDivisionDisplay(String input_) { 
        divisionDisplay = input_ ; 
    } // end setter 

    public String getDivisionDisplay( ) { 
        return divisionDisplay ; 
    } // end getter 
    
    public void setUserLeaveDataConvert(List input_) { 
        userLeaveDataConvert = input_ ; 
    } // end setter 

    public List getUserLeaveDataConvert( ) { 
        return userLeaveDataConvert ; 
    } // end getter 
    
	@Override
	public String toString() {
		// Every value, the list included, is concatenated inside single quotes. A two-item list
		// prints as userLeaveDataConvert='[a, b]' and an unset name as userName='null'.
		return "ConstructLeaveRequestResultReportInput{" +
				"structure='" + structure + '\'' +
				", iconMessage='" + iconMessage + '\'' +
				", userId='" + userId + '\'' +
				", userName='" + userName + '\'' +
				", branchDisplay='" + branchDisplay + '\'' +
				", divisionDisplay='" + divisionDisplay + '\'' +
				", userLeaveDataConvert='" + userLeaveDataConvert + '\'' +
				'}';
	}
}
