/*
 * Holds nine result values as a mutable bean that one side sets field by field and the other reads
 * through the getters. Setters assign without checks or copies, so the tenant code list is shared
 * with whoever passed it in.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddNewUserBOOutput {
	private  String structure ; 
	/**
	 * The outcome flag is a String, not a boolean, so readers must compare its text, and a null
	 * means it was never set.
	 */
	private  String isSuccess ; 
	private  String message ; 
	private  String userId ;
	private  String userName ;
	private  String createdBy ;
	/**
	 * This is a raw List, so element types are unchecked. The reference is stored as given, so
	 * later changes by the caller show here too.
	 */
	private  List tenantCodeList ;
	private  String authType ;
	private  String tokenNo ; 
	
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
    
    public void setUserId(String output_) { 
        userId = output_ ;
    } // end setter 

    public String getUserId( ) { 
        return userId ; 
    } // end getter 
    
    public void setUserName(String output_) { 
        userName = output_ ;
    } // end setter 

    public String getUserName( ) { 
        return userName ; 
    } // end getter 
    
    public void setCreatedBy(String output_) { 
        createdBy = output_ ;
    } // end setter 

    public String getCreatedBy( ) { 
        return createdBy ; 
    } // end getter 
    
    public void setTenantCodeList(List output_) { 
        tenantCodeList = output_ ;
    } // end setter 

    public List getTenantCodeList( ) { 
        return tenantCodeList ; 
    } // end getter 
    
    public void setAuthType(String output_) { 
        authType = output_ ;
    } // end setter 

    public String getAuthType( ) { 
        return authType ; 
    } // end getter 
    
    public void setTokenNo(String output_) { 
        tokenNo = output_ ;
    } // end setter 

    public String getTokenNo( ) { 
        return tokenNo ; 
    } // end getter 
    
	@Override
	public String toString() {
		// Each value goes through string concatenation, so an unset field prints as 'null'. The
		// list prints through its own toString inside the quotes, e.g. tenantCodeList='[A, B]'.
		return "AddNewUserBOOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", userId='" + userId + '\'' +
				", userName='" + userName + '\'' +
				", createdBy='" + createdBy + '\'' +
				", tenantCodeList='" + tenantCodeList + '\'' +
				", authType='" + authType + '\'' +
				", tokenNo='" + tokenNo + '\'' +
				'}';
	}
}
