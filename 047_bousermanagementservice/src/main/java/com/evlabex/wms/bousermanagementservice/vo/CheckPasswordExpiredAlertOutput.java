/*
 * Holds four results in a mutable bean and, unlike most of the other output beans here, has no
 * structure field. The alert flag and the day count are wrapper types, so they can be null when
 * unset.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckPasswordExpiredAlertOutput {
	private  String isSuccess ;
	private  String message ;
	/**
	 * Boolean and Long are wrappers, so unboxing either into a primitive while it is null throws a
	 * NullPointerException. Readers should test for null first.
	 */
	private  Boolean alertExpired ;
	private  Long dayExpired ;
	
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
    
    public void setAlertExpired(Boolean output_) { 
        alertExpired = output_ ;
    } // end setter 

    public Boolean getAlertExpired( ) { 
        return alertExpired ; 
    } // end getter 
    
    public void setDayExpired(Long output_) { 
        dayExpired = output_ ;
    } // end setter 

    public Long getDayExpired( ) { 
        return dayExpired ; 
    } // end getter 
    
	@Override
	public String toString() {
		// Prints alertExpired='null' and dayExpired='null' when those were never set.
		return "CheckPasswordExpiredAlertOutput{" +
				"isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", alertExpired='" + alertExpired + '\'' +
				", dayExpired='" + dayExpired + '\'' +
				'}';
	}
}
