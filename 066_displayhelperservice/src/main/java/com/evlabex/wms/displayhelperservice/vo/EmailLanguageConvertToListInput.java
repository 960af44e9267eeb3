/*
 * Input value object with a structure string, marked Mandatory under "BASE", and a single language
 * string that carries no such marker.
 */
package com.evlabex.wms.displayhelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class EmailLanguageConvertToListInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * Held as one string, and no splitting into a list happens here.
	 */
	private String language;
/*
 * Getters and setters
 */
	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}	
	public void setLanguage(String language){
		this.language = language;
	}

	public String getLanguage(){
		return language;
	}	

	@Override
	public String toString() {
		return 
			"EmailLanguageConvertToListInput{"
			+ "structure='" + structure + "', language='" + language	+ "'}";
	}
	
}
