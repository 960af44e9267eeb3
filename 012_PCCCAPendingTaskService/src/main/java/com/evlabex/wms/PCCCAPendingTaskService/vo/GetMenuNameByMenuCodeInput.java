/*
 * Holds a structure, a menu code and a raw Map of menus, all three marked @Mandatory under the
 * "BASE" group.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class GetMenuNameByMenuCodeInput{

	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	@Mandatory("BASE")
	private String menuCode;
	public void setMenuCode(String menuCode) { this.menuCode = menuCode; }
	public String getMenuCode() { return menuCode; }

	/**
	 * Stored by reference without copying, so the Map a caller passes in and the one getMenuMap
	 * returns are the same object, and its key and value types are unchecked.
	 */
	@Mandatory("BASE")
	private Map menuMap;
	public void setMenuMap(Map menuMap) { this.menuMap = menuMap; }
	public Map getMenuMap() { return menuMap; }

	public String toString(){
		return "GetMenuNameByMenuCodeInput{" +
				"structure='" + structure + "'" +
				", menuCode='" + menuCode + "'" +
				", menuMap='" + menuMap + "'" +
				"}";
	}
}
