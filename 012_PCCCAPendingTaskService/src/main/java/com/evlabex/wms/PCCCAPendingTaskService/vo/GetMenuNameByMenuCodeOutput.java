/*
 * Returns a structure, a menu name, a text success indicator and a message; no field is validated
 * or derived from another.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class GetMenuNameByMenuCodeOutput{

	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	/**
	 * Set independently of isSuccess, so a non-null name does not by itself imply success, nor the
	 * reverse.
	 */
	private String menuName;
	public void setMenuName(String menuName) { this.menuName = menuName; }
	public String getMenuName() { return menuName; }

	private String isSuccess;
	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	private String message;
	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	public String toString(){
		return "GetMenuNameByMenuCodeOutput{" +
				"structure='" + structure + "'" +
				", menuName='" + menuName + "'" +
				", isSuccess='" + isSuccess + "'" +
				", message='" + message + "'" +
				"}";
	}
}
