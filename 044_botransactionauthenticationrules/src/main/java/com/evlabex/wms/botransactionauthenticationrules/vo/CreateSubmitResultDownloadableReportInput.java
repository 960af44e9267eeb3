/*
 * Bundles a structure string, a downloadData map and an iconMessage string. Only structure is
 * tagged @Mandatory("BASE"). The other two fields are not tagged, so they may be left unset and
 * then read back as null.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateSubmitResultDownloadableReportInput {

	public void setStructure(String structure) { 
	     this.structure = structure; 
	}
	/**
	 * @return the stored value
	 */
	public String getStructure() { 
	    return structure; 
	}
	@Mandatory("BASE")
	private String structure;
	public void setDownloadData(Map downloadData) { 
	     this.downloadData = downloadData; 
	}
	/**
	 * @return the stored value
	 */
	public Map getDownloadData() { 
	    return downloadData; 
	}
	private Map downloadData;
	public void setIconMessage(String iconMessage) {
		this.iconMessage = iconMessage;
	}
	/**
	 * field type is String
	 *
	 * @return the stored value
	 */
	public String getIconMessage() {
		return iconMessage;
	}
	private String iconMessage;

	@Override
	public String toString() {
		// Prints the three fields in declaration order, each one wrapped in single quotes, nulls
		// included.
		return "CreateSubmitResultDownloadableReportInput{" +
				"structure='" + structure + '\'' +
				", downloadData='" + downloadData + '\'' +
				", iconMessage='" + iconMessage + '\'' +
				'}';
	}
}
