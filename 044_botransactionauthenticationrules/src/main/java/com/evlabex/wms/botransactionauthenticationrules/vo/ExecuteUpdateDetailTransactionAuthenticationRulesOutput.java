/*
 * Bundles three strings: structure, a success flag and a message. No field is tagged Mandatory,
 * and unlike the other output classes this one holds no collection.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteUpdateDetailTransactionAuthenticationRulesOutput {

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
	/**
	 * The success flag is a String, so callers compare its text rather than test a boolean, and an
	 * unset flag reads as null.
	 */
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

	@Override
	public String toString() {
		return "ExecuteUpdateDetailTransactionAuthenticationRulesOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
