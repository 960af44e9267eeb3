/*
 * Holds a structure string and a raw list in a mutable bean with plain setters and getters.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertUserGroupListToMapInput {
	 @Mandatory ("BASE")
	 private  String structure ;
	 /**
	  * Both fields carry the mandatory marker, but the setter still accepts null. The list is raw
	  * and kept by reference, so its element types are unchecked.
	  */
	 @Mandatory ("BASE")
     private  List userGroupList ;
	
    public void setStructure(String input_) { 
        structure = input_ ; 
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
    } // end getter 
    
    public void setUserGroupList(List input_) { 
        userGroupList = input_ ; 
    } // end setter 

    public List getUserGroupList( ) { 
        return userGroupList ; 
    } // end getter 
    
	@Override
	public String toString() {
		return "ConvertUserGroupListToMapInput{" +
				"structure='" + structure + '\'' +
				", userGroupList='" + userGroupList + '\'' +
				'}';
	}
}
