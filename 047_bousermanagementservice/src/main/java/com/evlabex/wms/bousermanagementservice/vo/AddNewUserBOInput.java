/*
 * Holds ten request values as a mutable bean: a caller fills them through the setters and the
 * consumer reads them back through the getters, with no logic in between. Every setter stores its
 * argument as given, so no value is checked, trimmed or copied here. The two maps are kept by
 * reference, so changes the caller makes to them after setting show through the getters.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddNewUserBOInput {
	
	 /**
	  * Only structure carries the mandatory marker, and its setter does not enforce it, so nothing
	  * in this class rejects a null structure.
	  */
	 @Mandatory ("BASE")
	 private  String structure ; 
     /**
      * Both maps are raw, so their keys and values are not type-checked, and a reader must cast
      * each entry it takes out.
      */
     private  Map detailJSON ; 
     private  Map parentJSON ; 
     private  String emailCenter ; 
     private  String bankWebsite ; 
     private  String faxCenter ; 
     private  String phoneCenter ; 
     private  String gateWayChannel ; 
     private  String gateWayChannelName ; 
     private  String language ; 
	 
    public void setStructure(String input_) { 
        structure = input_ ; 
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
    } // end getter 
    
    public void setDetailJSON(Map input_) { 
        detailJSON = input_ ; 
    } // end setter 

    public Map getDetailJSON( ) { 
        return detailJSON ; 
    } // end getter 
    
    public void setParentJSON(Map input_) { 
        parentJSON = input_ ; 
    } // end setter 

    public Map getParentJSON( ) { 
        return parentJSON ; 
    } // end getter 
    
    public void setEmailCenter(String input_) { 
        emailCenter = input_ ; 
    } // end setter 

    public String getEmailCenter( ) { 
        return emailCenter ; 
    } // end getter 
    
    public void setBankWebsite(String input_) { 
        bankWebsite = input_ ; 
    } // end setter 

    public String getBankWebsite( ) { 
        return bankWebsite ; 
    } // end getter 
    
    public void setFaxCenter(String input_) { 
        faxCenter = input_ ; 
    } // end setter 

    public String getFaxCenter( ) { 
        return faxCenter ; 
    } // end getter 
    
    public void setPhoneCenter(String input_) { 
        phoneCenter = input_ ; 
    } // end setter 

    public String getPhoneCenter( ) { 
        return phoneCenter ; 
    } // end getter 
    
    public void setGateWayChannel(String input_) { 
        gateWayChannel = input_ ; 
    } // end setter 

    public String getGateWayChannel( ) { 
        return gateWayChannel ; 
    } // end getter 
    
    public void setGateWayChannelName(String input_) { 
        gateWayChannelName = input_ ; 
    } // end setter 

    public String getGateWayChannelName( ) { 
        return gateWayChannelName ; 
    } // end getter 
    
    public void setLanguage(String input_) { 
        language = input_ ; 
    } // end setter 

    public String getLanguage( ) { 
        return language ; 
    } // end getter 
    
	@Override
	public String toString() {
		// Every field is wrapped in single quotes, maps and nulls included. With only structure
		// set to X, the result begins structure='X', detailJSON='null', parentJSON='null'.
		return "AddNewUserBOInput{" +
				"structure='" + structure + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				", emailCenter='" + emailCenter + '\'' +
				", bankWebsite='" + bankWebsite + '\'' +
				", faxCenter='" + faxCenter + '\'' +
				", phoneCenter='" + phoneCenter + '\'' +
				", gateWayChannel='" + gateWayChannel + '\'' +
				", gateWayChannelName='" + gateWayChannelName + '\'' +
				", language='" + language + '\'' +
				'}';
	}
}
