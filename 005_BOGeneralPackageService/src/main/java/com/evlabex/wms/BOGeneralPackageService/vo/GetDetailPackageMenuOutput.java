/*
 * Response bean for package menu details. It holds a structure value, a success flag and a message
 * as strings, plus both a raw map and a raw list of menus. The map and the list are set
 * separately, so either one can be filled while the other stays null.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDetailPackageMenuOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * A raw Map whose keys and values are unchecked; the setter stores the caller's map itself.
	 */
	private Map dataMap;
	private List menusList;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess() {
		return isSuccess;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	public String getMessage() {
		return message;
	}
	
	public void setDataMap(Map dataMap) {
		this.dataMap = dataMap;
	}
	public Map getDataMap() {
		return dataMap;
	}
	
	public void setMenusList(List menusList) {
		this.menusList = menusList;
	}
	public List getMenusList() {
		return menusList;
	}
	
	@Override
	public String toString() {
		// The map and the list each print through their own toString inside quotes, for example
		// dataMap='{k=v}' and menusList='[m1]', or 'null' when unset.
		String toString = "GetDetailPackageMenuOutput{" + 
			"structure='" + structure + '\'' + 
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' + 
			", dataMap='" + dataMap + '\'' +
			", menusList='" + menusList + '\'' + 
			'}';
		return toString;
	}
}
