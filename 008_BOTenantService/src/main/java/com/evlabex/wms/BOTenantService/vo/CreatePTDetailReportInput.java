package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Only structure is mandatory. oldNewMap is a raw Map, so its keys and values are unchecked.
 * createdDate is a String, so no date format is enforced by this class.
 */
@VO()
public class CreatePTDetailReportInput
{
	/**
	 * structure
	 */
	@Mandatory("BASE")
	private String structure;
	/**
	 * oldNewMap
	 */
	private Map oldNewMap;
	/**
	 * createdBy
	 */
	private String createdBy;
	/**
	 * createdDate
	 */
	private String createdDate;
	/**
	 * displayValue
	 */
	private String displayValue;
	/**
	 * actionTypeName
	 */
	private String actionTypeName;
	/**
	 * menuName
	 */
	private String menuName;

	/**
	 * The mutator (set) method of structure.
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * The accessor (get) method of structure.
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * The mutator (set) method of oldNewMap.
	 */
	public void setOldNewMap(Map oldNewMap) {
		// The caller's map is kept by reference. Later changes to it show through getOldNewMap().
		this.oldNewMap = oldNewMap;
	}

	/**
	 * The accessor (get) method of oldNewMap.
	 */
	public Map getOldNewMap() {
		return this.oldNewMap;
	}

	/**
	 * The mutator (set) method of createdBy.
	 */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * The accessor (get) method of createdBy.
	 */
	public String getCreatedBy() {
		return this.createdBy;
	}

	/**
	 * The mutator (set) method of createdDate.
	 */
	public void setCreatedDate(String createdDate) {
		// This accepts any text, including null and empty, and nothing here checks that it is a
		// date.
		this.createdDate = createdDate;
	}

	/**
	 * The accessor (get) method of createdDate.
	 */
	public String getCreatedDate() {
		return this.createdDate;
	}

	/**
	 * The mutator (set) method of displayValue.
	 */
	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	/**
	 * The accessor (get) method of displayValue.
	 */
	public String getDisplayValue() {
		return this.displayValue;
	}

	/**
	 * The mutator (set) method of actionTypeName.
	 */
	public void setActionTypeName(String actionTypeName) {
		this.actionTypeName = actionTypeName;
	}

	/**
	 * The accessor (get) method of actionTypeName.
	 */
	public String getActionTypeName() {
		return this.actionTypeName;
	}

	/**
	 * The mutator (set) method of menuName.
	 */
	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	/**
	 * The accessor (get) method of menuName.
	 */
	public String getMenuName() {
		return this.menuName;
	}

	public String toString() {
		// oldNewMap is expanded through the map's toString, so every entry appears, e.g.
		// oldNewMap='{k=v}'.
		return "CreatePTDetailReportInput{" + "structure='" + structure + "', " + "oldNewMap='" + oldNewMap + "', " + "createdBy='" + createdBy + "', " + "createdDate='" + createdDate + "', " + "displayValue='" + displayValue + "', " + "actionTypeName='" + actionTypeName + "', " + "menuName='" + menuName + "'" + "}";
	}
}
