package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * isSuccess is a String, not a boolean, so callers compare text. A null value means it was never
 * set. transactionList is a raw List, so element types are not checked at compile time.
 */
@VO
public class GetListBucketGroupingFailedOutput {
	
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
	    // The list is kept by reference, not copied. Changes the caller makes afterwards show up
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
		// The whole transaction list is printed through its own toString, so a long list gives a
		// long log line.
		return "GetListBucketGroupingFailedOutput{" +
                    "structure='" + structure + '\'' +
                    ", isSuccess='" + isSuccess + '\'' +
                    ", message='" + message + '\'' +
                    ", transactionList='" + transactionList + '\'' +
                    '}';
	}
}
