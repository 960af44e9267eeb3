/*
 * Names a bucket id together with a user id, corp id and menu; all five fields, structure
 * included, are marked Mandatory under BASE. The class has only plain accessors and a quoting
 * toString.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteBucketInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * Identifiers here are plain Strings with no format check, so an empty string is stored as
	 * readily as any other value.
	 */
	@Mandatory("BASE")
	private String bucketId;

	@Mandatory("BASE")
	private String userId;

	@Mandatory("BASE")
	private String corpId;

	@Mandatory("BASE")
	private String menu;

	public DeleteBucketInput() {
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setBucketId(String bucketId) {
		this.bucketId = bucketId;
	}

	public String getBucketId() {
		return bucketId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return corpId;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public String getMenu() {
		return menu;
	}

	public String toString() {
		// Prints userId and corpId in clear text along with the other fields.
		return "DeleteBucketInput{" +

				"structure='" + structure + "', " +

				"bucketId='" + bucketId + "', " +

				"userId='" + userId + "', " +

				"corpId='" + corpId + "', " +

				"menu='" + menu + "'" +

				"}";
	}

}
