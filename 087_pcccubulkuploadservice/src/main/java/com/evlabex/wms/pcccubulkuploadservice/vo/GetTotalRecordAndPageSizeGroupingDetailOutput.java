package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Holds only a count plus status text. There is no page size field, so callers must get paging
 * values elsewhere. isSuccess is a String, not a boolean.
 */
@VO
public class GetTotalRecordAndPageSizeGroupingDetailOutput {
	
	/**
	* Field structure.
	* */
	private String structure;

	/**
	 * Field isSuccess.
	 */
	private String isSuccess;

	/**
	 * Field message.
	 */
	private String message;

	/**
	 * Field totalRecord.
	 */
	private Integer totalRecord;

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
	 * Method setTotalRecord.
	 *
	 * @param totalRecord the value for the field totalRecord
	 */
	public void setTotalRecord(Integer totalRecord) {
	    // totalRecord is a boxed Integer and stays null until set. Unboxing it before that throws
	    // NullPointerException.
	    this.totalRecord = totalRecord;
	}

	/**
	 * Method getTotalRecord.
	 *
	 * @return the value for the field totalRecord
	 */
	public Integer getTotalRecord() {
	    return this.totalRecord;
	}

	/**
	 * Generate the toString format.
	 *
	 * @return the object info string.
	 */
	@Override
	public String toString() {
		// A count of 0 prints as totalRecord='0'. An unset count prints as totalRecord='null'.
		return "GetTotalRecordAndPageSizeGroupingDetailOutput{" +
                    "structure='" + structure + '\'' +
                    ", isSuccess='" + isSuccess + '\'' +
                    ", message='" + message + '\'' +
                    ", totalRecord='" + totalRecord + '\'' +
                    '}';
	}
}
