package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareParameterInput {
	
	/**
	* Field structure.
	* */
	@Mandatory("BASE")
	private String structure;

	/**
	 * Field detailJSON.
	 */
	private Map detailJSON;

	/**
	 * Field parentJSON.
	 */
	private Map parentJSON;

	/**
	 * Method setStructure.
	 *
	 * @param structure the value for the field structure
	 */
	public void setStructure(String structure) {
		 this.structure=structure;
	}

	/**
	 * Method getStructure.
	 *
	 * @return the value for the field structure
	 */
	public String getStructure() {
		 return structure;
	}

	/**
	 * Method setDetailJSON.
	 *
	 * @param detailJSON the value for the field detailJSON
	 */
	public void setDetailJSON(Map detailJSON) {
	    // Stored by reference, not copied. Later changes to the caller's map are visible through
	    // getDetailJSON, and the same holds for parentJSON.
	    this.detailJSON = detailJSON;
	}

	/**
	 * Method getDetailJSON.
	 *
	 * @return the value for the field detailJSON
	 */
	public Map getDetailJSON() {
	    return this.detailJSON;
	}


	/**
	 * Method setParentJSON.
	 *
	 * @param parentJSON the value for the field parentJSON
	 */
	public void setParentJSON(Map parentJSON) {
	    this.parentJSON = parentJSON;
	}

	/**
	 * Method getParentJSON.
	 *
	 * @return the value for the field parentJSON
	 */
	public Map getParentJSON() {
	    return this.parentJSON;
	}

	/**
	 * Generate the toString format.
	 *
	 * @return the object info string.
	 */
	@Override
	public String toString() {
		// Both maps are printed through their own toString inside quotes. A null map prints as
		// 'null'.
		return "PrepareParameterInput{" +
                    "structure='" + structure + '\'' +
                    ", detailJSON='" + detailJSON + '\'' +
                    ", parentJSON='" + parentJSON + '\'' +
                    '}';
	}
}
