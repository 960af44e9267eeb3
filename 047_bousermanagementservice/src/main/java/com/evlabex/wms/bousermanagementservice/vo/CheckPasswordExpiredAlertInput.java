/*
 * Holds a structure string and a user id in a mutable bean, and its setters assign without checks.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckPasswordExpiredAlertInput {
	
	  /**
	   * Only structure carries the mandatory marker, so userId may be left null as far as this
	   * class is concerned, and neither setter rejects a null.
	   */
	  @Mandatory ("BASE")
	  private  String structure ;
      private  String userId ;
  	
    public void setStructure(String input_) { 
        structure = input_ ; 
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
    } // end getter 
    
    public void setUserId(String input_) { 
        userId = input_ ; 
    } // end setter 

    public String getUserId( ) { 
        return userId ; 
    } // end getter 
    
	@Override
	public String toString() {
		return "CheckPasswordExpiredAlertInput{" +
				"structure='" + structure + '\'' +
				", userId='" + userId + '\'' +
				'}';
	}
}
