/*
 * Holds twelve inputs in a mutable bean: seven strings, three raw lists and two raw maps. Each
 * setter stores its argument by reference with no check, so a caller that changes a list or map
 * after setting it also changes what the getters return.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConstructSearchReportInput {
	 /**
	  * Four fields carry the mandatory marker: structure and the three channel tenant collections.
	  * The other eight do not, and no setter rejects a null in any of them.
	  */
	 @Mandatory ("BASE")
	 private  String structure ;
	 /**
	  * userId through status are plain strings with no mandatory marker or format check.
	  */
	 private  String userId ;
     private  String userName ;
     private  String divisionCd ;
     private  String branchCd ;
     private  String status ;
     /**
      * The channel tenant map and the two channel tenant lists are separate fields, so nothing in
      * this class keeps their contents in step with each other.
      */
     @Mandatory ("BASE")
     private  Map channelTenantMap ;
     @Mandatory ("BASE")
     private  List channelTenantList ;
     @Mandatory ("BASE")
     private  List channelTenantIdList ;
     /**
      * The single channel code and the tenant code list are independent of the mandatory channel
      * tenant collections above, and either may be left null.
      */
     private  String channelCode ;
	   private  List tenantCodeList ;
     /**
      * This raw map has unchecked entry types and is held by reference like the other collections.
      */
     private  Map additionalMap ;
	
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
    
    public void setUserName(String input_) { 
        userName = input_ ; 
    } // end setter 

    public String getUserName( ) { 
        return userName ; 
    } // end getter 
    
    public void setDivisionCd(String input_) { 
        divisionCd = input_ ; 
    } // end setter 

    public String getDivisionCd( ) { 
        return divisionCd ; 
    } // end getter 
    
    public void setBranchCd(String input_) { 
        branchCd = input_ ; 
    } // end setter 

    public String getBranchCd( ) { 
        return branchCd ; 
    } // end getter 
    
    public void setStatus(String input_) { 
        status = input_ ; 
    } // end setter 

    public String getStatus( ) { 
        return status ; 
    } // end getter 
    
    public void setChannelTenantMap(Map input_) { 
        channelTenantMap = input_ ; 
    } // end setter 

    public Map getChannelTenantMap( ) { 
        return channelTenantMap ; 
    } // end getter 
    
    public void setChannelTenantList(List input_) { 
        channelTenantList = input_ ; 
    } // end setter 

    public List getChannelTenantList( ) { 
        return channelTenantList ; 
    } // end getter 
    
    public void setChannelTenantIdList(List input_) { 
        channelTenantIdList = input_ ; 
    } // end setter 

    public List getChannelTenantIdList( ) { 
        return channelTenantIdList ; 
    } // end getter 
    
    public void setChannelCode(String input_) { 
        channelCode = input_ ; 
    } // end setter 

    public String getChannelCode( ) { 
        return channelCode ; 
    } // end getter 
    
    public void setTenantCodeList(List input_) { 
        tenantCodeList = input_ ; 
    } // end setter 

    public List getTenantCodeList( ) { 
        return tenantCodeList ; 
    } // end getter
    
    public void setAdditionalMap(Map input_) { 
        additionalMap = input_ ; 
    } // end setter 

    public Map getAdditionalMap( ) { 
        return additionalMap ; 
    } // end getter
    
	@Override
	public String toString() {
		// All twelve fields are concatenated in declaration order inside single quotes. Unset ones
		// print as 'null', e.g. channelCode='null', and collections print through their own
		// toString.
		return "ConstructSearchReportInput{" +
				"structure='" + structure + '\'' +
				", userId='" + userId + '\'' +
				", userName='" + userName + '\'' +
				", divisionCd='" + divisionCd + '\'' +
				", branchCd='" + branchCd + '\'' +
				", status='" + status + '\'' +
				", channelTenantMap='" + channelTenantMap + '\'' +
				", channelTenantList='" + channelTenantList + '\'' +
				", channelTenantIdList='" + channelTenantIdList + '\'' +
				", channelCode='" + channelCode + '\'' +
				", tenantCodeList='" + tenantCodeList + '\'' +
				", additionalMap='" + additionalMap + '\'' +
				'}';
	}
}
