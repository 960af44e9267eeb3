/*
 * Holds four results in a mutable bean: a structure string, the outcome text, a message and a raw
 * map.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertUserGroupListToMapOutput {
	private  String structure ;
	private  String isSuccess ;
	private  String message ;
	/**
	 * The raw map is stored by reference, so key and value types are unchecked and the map is
	 * shared with whoever set it.
	 */
	private  Map returnUserGroupMap ; 
	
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
    
    public void setReturnUserGroupMap(Map output_) { 
        returnUserGroupMap = output_ ;
    } // end setter 

    public Map getReturnUserGroupMap( ) { 
        return returnUserGroupMap ; 
    } // end getter
    
	@Override
	public String toString() {
		// The map prints through its own toString inside quotes, e.g. returnUserGroupMap='{}' when
		// empty and 'null' when never set.
		return "ConvertUserGroupListToMapOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", returnUserGroupMap='" + returnUserGroupMap + '\'' +
				'}';
	}
}
