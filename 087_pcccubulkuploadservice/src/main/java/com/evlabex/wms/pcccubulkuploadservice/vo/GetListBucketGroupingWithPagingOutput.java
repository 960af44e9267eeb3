package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * isSuccess is text rather than a boolean, and it is null until set. transactionList is a raw
 * List, so its element types go unchecked at compile time.
 */
@VO
public class GetListBucketGroupingWithPagingOutput {
	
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
	    // Keeps the caller's list by reference. Later changes to that list are visible through
	    // getTransactionList.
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
		// The full list is rendered through its own toString, so output length grows with the
		// number of transactions.
		return "GetListBucketGroupingWithPagingOutput{" +
                    "structure='" + structure + '\'' +
                    ", isSuccess='" + isSuccess + '\'' +
                    ", message='" + message + '\'' +
                    ", transactionList='" + transactionList + '\'' +
                    '}';
	}
}
