/*
 * Holds the two strings passed to the string-to-list conversion. Only structure carries the
 * Mandatory annotation, with value BASE, and nothing here parses or checks jsonStringParam.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertStringToListInput {
	@Mandatory("BASE")
	private String structure;
	
	private String jsonStringParam;
	
	public void setStructure(String s) {
		structure = s;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setJsonStringParam(String j) {
		jsonStringParam = j;
	}
	
	public String getJsonStringParam() {
		return jsonStringParam;
	}
	
	@Override
	public String toString() {
		return "ConvertStringToListInput{" +
			"structure='" + structure + '\'' +
			", jsonStringParam='" + jsonStringParam + '\'' +
			'}';
		}
	} //end Convert into list input
