package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * isSuccess is a String, not a boolean, and is null until set. transactionList is a raw List with
 * no compile-time element type.
 */
@VO
public class GetTrxByReferenceNoOutput {
	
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
	 * Field transactionList.
	 */
	private List transactionList;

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
	 * Method setTransactionList.
	 *
	 * @param transactionList the value for the field transactionList
	 */
	public void setTransactionList(List transactionList) {
	    // The caller's list is kept by reference, not copied. Later changes by the caller appear
	    // through getTransactionList.
	    this.transactionList = transactionList;
	}

	/**
	 * Method getTransactionList.
	 *
	 * @return the value for the field transactionList
	 */
	public List getTransactionList() {
	    return this.transactionList;
	}

	/**
	 * Generate the toString format.
	 *
	 * @return the object info string.
	 */
	@Override
	public String toString() {
		// Prints the entire list through its own toString, so many matches make a long log line.
		return "GetTrxByReferenceNoOutput{" +
                    "structure='" + structure + '\'' +
                    ", isSuccess='" + isSuccess + '\'' +
                    ", message='" + message + '\'' +
                    ", transactionList='" + transactionList + '\'' +
                    '}';
	}
}
