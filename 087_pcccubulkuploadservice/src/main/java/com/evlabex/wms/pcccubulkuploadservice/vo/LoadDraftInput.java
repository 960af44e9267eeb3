package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class LoadDraftInput {
	
	/**
	* Field structure.
	* */
	@Mandatory("BASE")
	private String structure;

	/**
	 * Field userId.
	 */
	@Mandatory("BASE")
	private  String  userId;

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
	 * Method setUserId.
	 *
	 * @param userId the value for the field userId
	 */
	public void setUserId(String  userId) {
	    this.userId = userId;
	}

	/**
	 * Method getUserId.
	 *
	 * @return the value for the field userId
	 */
	public String getUserId() {
	    return this.userId;
	}

	/**
	 * Generate the toString format.
	 *
	 * @return the object info string.
	 */
	@Override
	public String toString() {
		// Quotes every value, so an unset userId prints as userId='null'.
		return "LoadDraftInput{" +
                    "structure='" + structure + '\'' +
                    ", userId='" + userId + '\'' +
                    '}';
	}
}
