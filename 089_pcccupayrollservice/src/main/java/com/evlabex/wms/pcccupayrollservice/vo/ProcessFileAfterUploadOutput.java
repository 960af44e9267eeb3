/*
 * Carries the result of processing an uploaded file: a success flag and message, record and
 * transaction counts, the total amount, the file status and failure reason, and the bucket and
 * file identity fields. Every field starts as null and is filled through its setter. The getters
 * hand back exactly what was stored, and toString prints all fifteen fields in declaration order.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ProcessFileAfterUploadOutput {
	
	private String structure;
	
	/**
	 * Success is held as a String rather than a boolean, so callers compare text; a null here
	 * means the flag was never set.
	 */
	private String isSuccess;
	
	private String message;
	
	/**
	 * The four counts are boxed Integers that stay null until set, so unboxing an unset one into
	 * an int throws NullPointerException. Nothing ties totalSuccessRecord plus totalFailedRecord
	 * to totalRecord.
	 */
	private Integer totalTransaction;
	
	private Integer totalSuccessRecord;
	
	private Integer totalFailedRecord;
	
	/**
	 * Kept as BigDecimal so summed amounts stay exact decimal values. toString prints it with
	 * BigDecimal.toString, which can give exponent form such as 1E+3 for a value built that way.
	 */
	private BigDecimal totalAmount;
	
	private Integer totalRecord;
	
	private String fileStatus;
	
	private String failedReason;
	
	private String idBucket;
	
	private String fileName;
	
	private String fileType;
	
	private String trxType;
	
	private String fileDescription;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess() {
		return this.isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return this.message;
	}

	public void setTotalTransaction(Integer totalTransaction) {
		this.totalTransaction = totalTransaction;
	}
	
	public Integer getTotalTransaction() {
		return this.totalTransaction;
	}

	public void setTotalSuccessRecord(Integer totalSuccessRecord) {
		this.totalSuccessRecord = totalSuccessRecord;
	}
	
	public Integer getTotalSuccessRecord() {
		return this.totalSuccessRecord;
	}

	public void setTotalFailedRecord(Integer totalFailedRecord) {
		this.totalFailedRecord = totalFailedRecord;
	}
	
	public Integer getTotalFailedRecord() {
		return this.totalFailedRecord;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	
	public BigDecimal getTotalAmount() {
		return this.totalAmount;
	}

	public void setTotalRecord(Integer totalRecord) {
		this.totalRecord = totalRecord;
	}
	
	public Integer getTotalRecord() {
		return this.totalRecord;
	}

	public void setFileStatus(String fileStatus) {
		this.fileStatus = fileStatus;
	}
	
	public String getFileStatus() {
		return this.fileStatus;
	}

	public void setFailedReason(String failedReason) {
		this.failedReason = failedReason;
	}
	
	public String getFailedReason() {
		return this.failedReason;
	}

	public void setIdBucket(String idBucket) {
		this.idBucket = idBucket;
	}
	
	public String getIdBucket() {
		return this.idBucket;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getFileName() {
		return this.fileName;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
	public String getFileType() {
		return this.fileType;
	}

	public void setTrxType(String trxType) {
		this.trxType = trxType;
	}
	
	public String getTrxType() {
		return this.trxType;
	}

	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}
	
	public String getFileDescription() {
		return this.fileDescription;
	}

	@Override
	public String toString() {
		// Every value, numbers and null included, is wrapped in single quotes. An unset count
		// therefore prints as 'null' and looks the same as a String field holding the text null.
		return "ProcessFileAfterUploadOutput{" +
		"structure='" + structure + "'" + 
		", isSuccess='" + isSuccess + "'" + 
		", message='" + message + "'" + 
		", totalTransaction='" + totalTransaction + "'" + 
		", totalSuccessRecord='" + totalSuccessRecord + "'" + 
		", totalFailedRecord='" + totalFailedRecord + "'" + 
		", totalAmount='" + totalAmount + "'" + 
		", totalRecord='" + totalRecord + "'" + 
		", fileStatus='" + fileStatus + "'" + 
		", failedReason='" + failedReason + "'" + 
		", idBucket='" + idBucket + "'" + 
		", fileName='" + fileName + "'" + 
		", fileType='" + fileType + "'" + 
		", trxType='" + trxType + "'" + 
		", fileDescription='" + fileDescription + "'" +
		"}";
	}
}
