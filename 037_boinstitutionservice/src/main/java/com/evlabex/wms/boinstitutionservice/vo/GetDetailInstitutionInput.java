/*
 * Carries a request for one institution's detail: structure, a code, a list of languages and a
 * default language. Each field has a plain accessor pair, and toString shows all four.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailInstitutionInput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	public void setCode( String code ) {
		this.code = code;
	}

	public String getCode(){
		return code;
	}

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


	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetDetailInstitutionInput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", code='").append( code ).append("'");
		sb.append(", languages='").append( languages ).append("'");
		sb.append(", defaultLanguage='").append( defaultLanguage ).append("'");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Only structure has Mandatory BASE; code is not marked, so this class places no requirement
	 * on it, and a null code is kept as is.
	 */
	@Mandatory("BASE")
	private String structure;

	private String code;
	/**
	 * A raw list, so the element type is left to the caller and not checked by the compiler.
	 */
	private List languages;
	private String defaultLanguage;
}
