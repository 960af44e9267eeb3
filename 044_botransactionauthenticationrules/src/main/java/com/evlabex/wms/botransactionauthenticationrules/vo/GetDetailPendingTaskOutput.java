/*
 * Bundles a structure string, a data map, a success flag kept as a String and a message. Nothing
 * is checked or copied, so each getter returns exactly the reference last set, or null if none was
 * set.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {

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
	 * Because the Map type is raw, its key and value types go unchecked, so callers reading
	 * getData must cast entries themselves.
	 */
	public void setData(Map data) { 
	     this.data = data; 
	}
	/**
	 * @return the stored value
	 */
	public Map getData() { 
	    return data; 
	}
	private Map data;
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
		return "GetDetailPendingTaskOutput{" +
				"structure='" + structure + '\'' +
				", data='" + data + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
