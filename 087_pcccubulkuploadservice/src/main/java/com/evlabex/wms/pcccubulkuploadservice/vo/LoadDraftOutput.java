package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * draftDetail is a raw Map, so key and value types are not checked at compile time and reads need
 * casts. isSuccess is a String, not a boolean.
 */
@VO
public class LoadDraftOutput {
	
	/**
	* Field structure.
	* */
	private String structure;

	/**
	 * Field draftDetail.
	 */
	private Map  draftDetail;

	/**
	 * Field isSuccess.
	 */
	private String isSuccess;

	/**
	 * Field message.
	 */
	private String message;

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
	 * Method setDraftDetail.
	 *
	 * @param draftDetail the value for the field draftDetail
	 */
	public void setDraftDetail(Map  draftDetail) {
	    // The map is stored by reference, not copied. Changes the caller makes later are visible
	    // through getDraftDetail.
	    this.draftDetail = draftDetail;
	}

	/**
	 * Method getDraftDetail.
	 *
	 * @return the value for the field draftDetail
	 */
	public Map getDraftDetail() {
	    return this.draftDetail;
	}


	/**
	 * Method setIsSuccess.
	 *
	 * @param isSuccess the value for the field isSuccess
	 */
	public void setIsSuccess(String isSuccess) {
	    this.isSuccess = isSuccess;
	}

	/**
	 * Method getIsSuccess.
	 *
	 * @return the value for the field isSuccess
	 */
	public String getIsSuccess() {
	    return this.isSuccess;
	}


	/**
	 * Method setMessage.
	 *
	 * @param message the value for the field message
	 */
	public void setMessage(String message) {
	    this.message = message;
	}

	/**
	 * Method getMessage.
	 *
	 * @return the value for the field message
	 */
	public String getMessage() {
	    return this.message;
	}

	/**
	 * Generate the toString format.
	 *
	 * @return the object info string.
	 */
	@Override
	public String toString() {
		// The map is rendered through its own toString inside quotes, so a large draft gives a
		// long log line.
		return "LoadDraftOutput{" +
                    "structure='" + structure + '\'' +
                    ", draftDetail='" + draftDetail + '\'' +
                    ", isSuccess='" + isSuccess + '\'' +
                    ", message='" + message + '\'' +
                    '}';
	}
}
