/*
 * Returns a structure, a text success indicator, a message and a raw Map of data, each set on its
 * own with no check.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class GetPendingTaskHeaderDataOutput{

	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	private String isSuccess;
	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	private String message;
	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	/**
	 * The getter returns the same Map the setter received, so changes by any holder are shared.
	 */
	private Map data;
	public void setData(Map data) { this.data = data; }
	public Map getData() { return data; }

	public String toString(){
		return "GetPendingTaskHeaderDataOutput{" +
				"structure='" + structure + "'" +
				", isSuccess='" + isSuccess + "'" +
				", message='" + message + "'" +
				", data='" + data + "'" +
				"}";
	}
}
