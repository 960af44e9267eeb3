/*
 * Carries the request for preparing notification data: a structure string, an optional language
 * and a channel code. Two of the three fields carry the @Mandatory("BASE") marker, but language
 * does not. toString quotes every field and prints unset ones as 'null'.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareDataForSendNotificationInput {

	@Mandatory("BASE")
	private String structure;
	private String language;
	@Mandatory("BASE")
	private String channelCodeCMSIB;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLanguage() {
		return language;
	}

	public void setChannelCodeCMSIB(String channelCodeCMSIB) {
		this.channelCodeCMSIB = channelCodeCMSIB;
	}

	public String getChannelCodeCMSIB() {
		return channelCodeCMSIB;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("PrepareDataForSendNotificationInput").append("{").append("structure=").append("'").append(
				this.structure).append("'").append(", ").append("language=").append("'").append(this.language).append(
				"'").append(", ").append("channelCodeCMSIB=").append("'").append(this.channelCodeCMSIB).append("'").append(
				"}");

		return sb.toString();
	}

}
