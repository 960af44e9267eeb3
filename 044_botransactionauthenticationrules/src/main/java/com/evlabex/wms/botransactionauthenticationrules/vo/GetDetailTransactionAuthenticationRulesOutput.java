/*
 * Bundles a structure string, a success flag kept as a String, a message and a returnData map. No
 * field is tagged Mandatory, and every setter stores its argument as given without checking or
 * copying it.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailTransactionAuthenticationRulesOutput {

	public void setStructure(String structure) { 
	     this.structure = structure; 
	}
	/**
	 * @return the stored value
	 */
	public String getStructure() { 
	    return structure; 
	}
	private String structure;
	public void setIsSuccess(String isSuccess) { 
	     this.isSuccess = isSuccess; 
	}
	/**
	 * @return the stored value
	 */
	public String getIsSuccess() { 
	    return isSuccess; 
	}
	private String isSuccess;
	public void setMessage(String message) { 
	     this.message = message; 
	}
	/**
	 * @return the stored value
	 */
	public String getMessage() { 
	    return message; 
	}
	private String message;
	/**
	 * Stores the map reference itself, so later changes the caller makes to that map show in
	 * getReturnData and in toString.
	 */
	public void setReturnData(Map returnData) { 
	     this.returnData = returnData; 
	}
	/**
	 * field type is Map
	 * 
	 * @return the stored value
	 */
	public Map getReturnData() { 
	    return returnData; 
	}
	private Map returnData;

	@Override
	public String toString() {
		return "GetDetailTransactionAuthenticationRulesOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", returnData='" + returnData + '\'' +
				'}';
	}
}
