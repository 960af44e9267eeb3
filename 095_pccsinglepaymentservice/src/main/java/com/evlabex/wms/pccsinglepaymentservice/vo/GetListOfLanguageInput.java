/*
 * Request holder for a language list lookup, carrying structure and a default language, both
 * marked Mandatory under BASE.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * GetListOfLanguageInput
 */
@VO
public class GetListOfLanguageInput {
	
	@Mandatory("BASE")
	private String structure;
	/**
	 * Kept as a plain string with no format or value check here, so any text, including an empty
	 * one, is stored.
	 */
	@Mandatory("BASE")
	private String defaultLanguage;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDefaultLanguage(String defaultLanguage) {
		this.defaultLanguage = defaultLanguage;
	}

	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	public String toString() {
		return "GetListOfLanguageInput{structure='" + structure +""+"'"+", defaultLanguage='" + defaultLanguage +""+"'"+"}";
	}

}
