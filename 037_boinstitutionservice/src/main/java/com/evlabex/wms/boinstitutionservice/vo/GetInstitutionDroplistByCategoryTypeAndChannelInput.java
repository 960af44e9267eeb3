/*
 * Carries a request for an institution drop list by category, type and channel. It has the same
 * filter fields as the by-institution-category input except for language, plus the structure
 * string.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetInstitutionDroplistByCategoryTypeAndChannelInput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	public void setInstCategory( String instCategory ) {
		this.instCategory = instCategory;
	}

	public String getInstCategory(){
		return instCategory;
	}

	public void setInstType( String instType ) {
		this.instType = instType;
	}

	public String getInstType(){
		return instType;
	}

	public void setChannel( String channel ) {
		this.channel = channel;
	}

	public String getChannel(){
		return channel;
	}


	/**
	 * Fields print in declaration order. For example, instCategory "C" with the rest null gives
	 * ...{structure='null', instCategory='C', instType='null', channel='null'}.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetInstitutionDroplistByCategoryTypeAndChannelInput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", instCategory='").append( instCategory ).append("'");
		sb.append(", instType='").append( instType ).append("'");
		sb.append(", channel='").append( channel ).append("'");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Only structure carries Mandatory BASE; instCategory, instType and channel are unmarked and
	 * may stay null.
	 */
	@Mandatory("BASE")
	private String structure;

	private String instCategory;
	private String instType;
	private String channel;
}
