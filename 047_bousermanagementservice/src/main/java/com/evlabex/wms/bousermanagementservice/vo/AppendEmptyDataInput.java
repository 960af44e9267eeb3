/*
 * Holds two String inputs, a structure and a criteria string, in a mutable bean with unchecked
 * setters and plain getters.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendEmptyDataInput {
	 /**
	  * Only structure carries the mandatory marker, so criteria may stay null, and neither setter
	  * rejects a null.
	  */
	 @Mandatory ("BASE")
	 private  String structure ;
     private  String criteria ;
  	
    public void setStructure(String input_) { 
        structure = input_ ; 
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
    } // end getter 
    
    public void setCriteria(String input_) { 
        criteria = input_ ; 
    } // end setter 

    public String getCriteria( ) { 
        return criteria ; 
    } // end getter 
    
	@Override
	public String toString() {
		return "AppendEmptyDataInput{" +
				"structure='" + structure + '\'' +
				", criteria='" + criteria + '\'' +
				'}';
	}
}
