package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * This VO represent the input of "update user" flows.<br>
 */

@VO
public class UpdateStatusUserBOInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * These are raw Maps with no key or value types. Contents are not checked here, so readers
	 * must cast entries themselves.
	 */
	private Map detailJSON;
	private Map parentJSON;

	/**
	 * set the value for the field structure
	 * 
	 * @param structure
	 *            Structure
	 */
	public void setStructure(String structure) {

		this.structure = structure;
	}

	/**
	 * return the value for the field structure.
	 * 
	 * @return Structure
	 */
	public String getStructure() {

		return this.structure;
	}

	/**
	 * set the value for the field detailJSON
	 * 
	 * @param detailJSON
	 */
	public void setDetailJSON(Map detailJSON) {
		// The caller's map is stored by reference, not copied. Later changes the caller makes to
		// it show through this object.
		this.detailJSON = detailJSON;
	}

	/**
	 * return the value for the field detailJSON
	 * 
	 * @return detailJSON
	 */
	public Map getDetailJSON() {
		return (this.detailJSON);
	}

	/**
	 * set the value for the field parentJSON
	 * 
	 * @param parentJSON
	 */
	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}

	/**
	 * return the value for the field parentJSON
	 * 
	 * @return parentJSON
	 */
	public Map getParentJSON() {
		return (this.parentJSON);
	}

	/**
	 * print the contents
	 * 
	 * @return The String representation
	 */
	@Override
	public String toString() {
		// StringBuffer.append on a null map writes "null". A non-null map is rendered by its own
		// toString.
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("UpdateStatusUserBOInput{");
		outputStr.append("structure='");
		outputStr.append(structure);
		outputStr.append('\'');
		outputStr.append(", detailJSON='");
		outputStr.append(detailJSON);
		outputStr.append('\'');
		outputStr.append(", parentJSON='");
		outputStr.append(parentJSON);
		outputStr.append('\'');
		outputStr.append('}');

		return outputStr.toString();
	}

}
