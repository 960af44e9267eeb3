package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * totalRecord and totalPage are set independently of each other and of transactionList. Nothing
 * here keeps them consistent, so the producer must fill all three together. isSuccess is text, not
 * a boolean.
 */
@VO
public class PrepareConfirmOutput {
	
	/**
	* Field structure.
	* */
	private String structure;

	/**
	 * Field transactionList.
	 */
	private List transactionList;

	/**
	 * Field isSuccess.
	 */
	private String isSuccess;

	/**
	 * Field message.
	 */
	private String message;

	/**
	 * Field labelConfirmation.
	 */
	private String labelConfirmation;

	/**
	 * Field totalRecord.
	 */
	private Integer totalRecord;

	/**
	 * Field totalPage.
	 */
	private Integer totalPage;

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
	 * Method setTransactionList.
	 *
	 * @param transactionList the value for the field transactionList
	 */
	public void setTransactionList(List transactionList) {
	    // The raw List is kept by reference, not copied. Changes made to it afterwards show up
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
	 * Method setLabelConfirmation.
	 *
	 * @param labelConfirmation the value for the field labelConfirmation
	 */
	public void setLabelConfirmation(String labelConfirmation) {
	    this.labelConfirmation = labelConfirmation;
	}

	/**
	 * Method getLabelConfirmation.
	 *
	 * @return the value for the field labelConfirmation
	 */
	public String getLabelConfirmation() {
	    return this.labelConfirmation;
	}


	/**
	 * Method setTotalRecord.
	 *
	 * @param totalRecord the value for the field totalRecord
	 */
	public void setTotalRecord(Integer totalRecord) {
	    // A boxed Integer that stays null until set. Unboxing it earlier throws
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
	 * Method setTotalPage.
	 *
	 * @param totalPage the value for the field totalPage
	 */
	public void setTotalPage(Integer totalPage) {
	    // Stored as given. No relation to totalRecord or to the list size is checked.
	    this.totalPage = totalPage;
	}

	/**
	 * Method getTotalPage.
	 *
	 * @return the value for the field totalPage
	 */
	public Integer getTotalPage() {
	    return this.totalPage;
	}

	/**
	 * Generate the toString format.
	 *
	 * @return the object info string.
	 */
	@Override
	public String toString() {
		// Includes the whole transaction list through its own toString. All values are quoted, so
		// totalPage 3 prints as totalPage='3'.
		return "PrepareConfirmOutput{" +
                    "structure='" + structure + '\'' +
                    ", transactionList='" + transactionList + '\'' +
                    ", isSuccess='" + isSuccess + '\'' +
                    ", message='" + message + '\'' +
                    ", labelConfirmation='" + labelConfirmation + '\'' +
                    ", totalRecord='" + totalRecord + '\'' +
                    ", totalPage='" + totalPage + '\'' +
                    '}';
	}
}
