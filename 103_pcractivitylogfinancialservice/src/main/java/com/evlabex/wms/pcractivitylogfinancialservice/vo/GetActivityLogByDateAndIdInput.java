package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetActivityLogByDateAndIdInput {

	@Mandatory("BASE")
	private String structure;

	private String id;

	private String tableNameParentActv;

	@Mandatory("BASE")
	private String type;

	/**
	 * @param structure
	 *            the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param tableNameParentActv
	 *            the tableNameParentActv to set
	 */
	public void setTableNameParentActv(String tableNameParentActv) {
		this.tableNameParentActv = tableNameParentActv;
	}

	/**
	 * @return the tableNameParentActv
	 */
	public String getTableNameParentActv() {
		return tableNameParentActv;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		// Prints every field, and a null one shows as 'null' rather than being left out.
		return "GetActivityLogByDateAndIdInput{" + "structure='" + structure + "'" + ", id='" + id + "'"
				+ ", tableNameParentActv='" + tableNameParentActv + "'" + ", type='" + type + "'" + '}';
	}

}
