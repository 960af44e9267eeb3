/*
 * Carries a request for an institution drop list filtered by category. It holds a language, an
 * institution category, an institution type and a channel alongside the structure string, each
 * with a plain accessor pair.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDroplistInstitutionByInstitutionCategoryInput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	public void setLanguage( String language ) {
		this.language = language;
	}

	public String getLanguage(){
		return language;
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
	 * All five fields print in declaration order. For example, structure "S" and language "en"
	 * with the rest null give ...{structure='S', language='en', instCategory='null',
	 * instType='null', channel='null'}.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetDroplistInstitutionByInstitutionCategoryInput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", language='").append( language ).append("'");
		sb.append(", instCategory='").append( instCategory ).append("'");
		sb.append(", instType='").append( instType ).append("'");
		sb.append(", channel='").append( channel ).append("'");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Only structure carries Mandatory BASE; the four filter fields are unmarked strings that this
	 * class leaves free, null included.
	 */
	@Mandatory("BASE")
	private String structure;

	private String language;
	private String instCategory;
	private String instType;
	private String channel;
}
