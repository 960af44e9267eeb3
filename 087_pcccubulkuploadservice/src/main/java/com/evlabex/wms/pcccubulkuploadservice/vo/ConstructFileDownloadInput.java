/*
 * Names a file upload id and a menu next to the structure string; all three fields are marked
 * Mandatory under BASE, and the class has only plain accessors and a quoting toString.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConstructFileDownloadInput {

	@Mandatory("BASE")
	private String structure;

	@Mandatory("BASE")
	private String fileUploadId;

	/**
	 * A free-form String, so no set of allowed menu values is enforced here.
	 */
	@Mandatory("BASE")
	private String menu;

	public ConstructFileDownloadInput() {
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setFileUploadId(String fileUploadId) {
		this.fileUploadId = fileUploadId;
	}

	public String getFileUploadId() {
		return fileUploadId;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public String getMenu() {
		return menu;
	}

	public String toString() {
		return "ConstructFileDownloadInput{" +

				"structure='" + structure + "', " +

				"fileUploadId='" + fileUploadId + "', " +

				"menu='" + menu + "'" +

				"}";
	}

}
