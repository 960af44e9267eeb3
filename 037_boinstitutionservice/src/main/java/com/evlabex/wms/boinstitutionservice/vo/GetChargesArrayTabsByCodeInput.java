/*
 * Holds a request for charge tabs looked up by a code: a structure string, a list of languages, a
 * default language and the code. toString renders all four fields for logging.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChargesArrayTabsByCodeInput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	/**
	 * The list is raw, so the compiler checks no element type and callers must agree on what the
	 * languages list holds.
	 */
	public void setLanguages( List languages ) {
		this.languages = languages;
	}

	public List getLanguages(){
		return languages;
	}

	public void setDefaultLanguage( String defaultLanguage ) {
		this.defaultLanguage = defaultLanguage;
	}

	public String getDefaultLanguage(){
		return defaultLanguage;
	}

	public void setCode( String code ) {
		this.code = code;
	}

	public String getCode(){
		return code;
	}


	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetChargesArrayTabsByCodeInput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", languages='").append( languages ).append("'");
		sb.append(", defaultLanguage='").append( defaultLanguage ).append("'");
		sb.append(", code='").append( code ).append("'");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Only structure carries the framework's Mandatory marker, with group BASE; languages,
	 * defaultLanguage and code carry none, so this class puts no rule on them.
	 */
	@Mandatory("BASE")
	private String structure;

	private List languages;
	private String defaultLanguage;
	private String code;
}
