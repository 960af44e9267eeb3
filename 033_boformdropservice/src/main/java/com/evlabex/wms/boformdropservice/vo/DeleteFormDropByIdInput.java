/*
 * Holds the request for deleting a form drop by id. The structure field is marked Mandatory with
 * the value BASE. Two raw Maps, detailJSON and parentJSON, and a transactionId string are unmarked
 * and may be null. Accessors set and return the same references without copying.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteFormDropByIdInput {
	@Mandatory(value="BASE")
	private String structure;
	/**
	 * This is a raw Map with no fixed key set; the setter stores the caller's reference, so later
	 * changes by the caller show through this object.
	 */
	private Map detailJSON;
	private Map parentJSON;
	/**
	 * No Mandatory annotation applies here, so a null transactionId passes whatever checks that
	 * annotation drives.
	 */
	private String transactionId;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}
	public Map getDetailJSON() {
		return detailJSON;
	}
	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}
	public Map getParentJSON() {
		return parentJSON;
	}
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
	public String getTransactionId() {
		return transactionId;
	}
	@Override
	public String toString() {
		// Both Maps print through their own toString inside quotes, for example
		// detailJSON='{id=5}'.
		return "DeleteFormDropByIdInput{" + 
			"structure='" + structure + "'" +
			", detailJSON='" + detailJSON + "'" +
			", parentJSON='" + parentJSON + "'" +
			", transactionId='" + transactionId + "'" +
		"}";
	}
}
