/*
 * Holds a structure, a parent table, a single unique-value string, a menu code and a corporate id,
 * plus an optional flag and an optional Map for several values at once. All fields start null and
 * are set independently through plain setters. Nothing here ties the flag to the Map, so keeping
 * them consistent is left to the caller.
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
public class CheckUniquePendingTaskInput{

	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	private Boolean isMultipleCheckUniquePT;
	public void setIsMultipleCheckUniquePT(Boolean isMultipleCheckUniquePT) { this.isMultipleCheckUniquePT = isMultipleCheckUniquePT; }
	public Boolean getIsMultipleCheckUniquePT() { return isMultipleCheckUniquePT; }

	@Mandatory("BASE")
	private String parentTable;
	public void setParentTable(String parentTable) { this.parentTable = parentTable; }
	public String getParentTable() { return parentTable; }

	@Mandatory("BASE")
	private String uniquePT;
	public void setUniquePT(String uniquePT) { this.uniquePT = uniquePT; }
	public String getUniquePT() { return uniquePT; }

	@Mandatory("BASE")
	private String menuCode;
	public void setMenuCode(String menuCode) { this.menuCode = menuCode; }
	public String getMenuCode() { return menuCode; }

	/**
	 * Raw Map, so the compiler checks neither key nor value types. The setter keeps the caller's
	 * reference, so later changes the caller makes to that Map show through getMultipleUniquePT.
	 */
	private Map multipleUniquePT;
	public void setMultipleUniquePT(Map multipleUniquePT) { this.multipleUniquePT = multipleUniquePT; }
	public Map getMultipleUniquePT() { return multipleUniquePT; }

	@Mandatory("BASE")
	private String corporateId;
	public void setCorporateId(String corporateId) { this.corporateId = corporateId; }
	public String getCorporateId() { return corporateId; }

	/**
	 * Each value is wrapped in single quotes, so a null field and the text "null" print the same,
	 * and the Map prints through its own toString.
	 */
	public String toString(){
		return "CheckUniquePendingTaskInput{" +
				"structure='" + structure + "'" +
				", isMultipleCheckUniquePT='" + isMultipleCheckUniquePT + "'" +
				", parentTable='" + parentTable + "'" +
				", uniquePT='" + uniquePT + "'" +
				", menuCode='" + menuCode + "'" +
				", multipleUniquePT='" + multipleUniquePT + "'" +
				", corporateId='" + corporateId + "'" +
				"}";
	}
}
