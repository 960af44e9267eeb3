/*
 * Holds the result of processing an uploaded file as a plain mutable bean: a string success flag
 * and message, record and amount totals, and the fields that name the file and its bucket. Each
 * field is set and read only through its own setter and getter, with no checks and no links
 * between fields. Every field starts as null, including the numeric ones, because they are boxed
 * Integer and BigDecimal, so a reader must handle an unset total rather than expect zero. Nothing
 * ties the counts together: totalSuccessRecord plus totalFailedRecord is not forced to equal
 * totalRecord.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ProcessFileAfterUploadOutput{

	private String structure;
	/**
	 * The success flag is kept as a String, not a boolean, so its accepted values are whatever the
	 * producer writes, and the class does not restrict them.
	 */
	private String isSuccess;
	private String message;
	private Integer totalTransaction;
	private Integer totalSuccessRecord;
	private Integer totalFailedRecord;
	/**
	 * The boxed BigDecimal keeps amounts exact but is null until set, so adding to it without a
	 * null check throws NullPointerException.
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
		return structure;
	}
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess() {
		return isSuccess;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setTotalTransaction(Integer totalTransaction) {
		this.totalTransaction = totalTransaction;
	}
	
	public Integer getTotalTransaction() {
		return totalTransaction;
	}
	
	public void setTotalSuccessRecord(Integer totalSuccessRecord) {
		this.totalSuccessRecord = totalSuccessRecord;
	}
	
	public Integer getTotalSuccessRecord() {
		return totalSuccessRecord;
	}
	
	public void setTotalFailedRecord(Integer totalFailedRecord) {
		this.totalFailedRecord = totalFailedRecord;
	}
	
	public Integer getTotalFailedRecord() {
		return totalFailedRecord;
	}
	
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	
	public void setTotalRecord(Integer totalRecord) {
		this.totalRecord = totalRecord;
	}
	
	public Integer getTotalRecord() {
		return totalRecord;
	}
	
	public void setFileStatus(String fileStatus) {
		this.fileStatus = fileStatus;
	}
	
	public String getFileStatus() {
		return fileStatus;
	}
	
	public void setFailedReason(String failedReason) {
		this.failedReason = failedReason;
	}
	
	public String getFailedReason() {
		return failedReason;
	}
	
	public void setIdBucket(String idBucket) {
		this.idBucket = idBucket;
	}
	
	public String getIdBucket() {
		return idBucket;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
	public String getFileType() {
		return fileType;
	}
	
	public void setTrxType(String trxType) {
		this.trxType = trxType;
	}
	
	public String getTrxType() {
		return trxType;
	}
	
	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}
	
	public String getFileDescription() {
		return fileDescription;
	}

	/**
	 * Wraps every value in single quotes, numbers included, and string concatenation turns a null
	 * field into the text null, so an unset totalRecord prints as totalRecord='null'.
	 */
	@Override
	public String toString() {
		return "ProcessFileAfterUploadOutput{" +
			"structure='" + structure + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			", totalTransaction='" + totalTransaction + '\'' +
			", totalSuccessRecord='" + totalSuccessRecord + '\'' +
			", totalFailedRecord='" + totalFailedRecord + '\'' +
			", totalAmount='" + totalAmount + '\'' +
			", totalRecord='" + totalRecord + '\'' +
			", fileStatus='" + fileStatus + '\'' +
			", failedReason='" + failedReason + '\'' +
			", idBucket='" + idBucket + '\'' +
			", fileName='" + fileName + '\'' +
			", fileType='" + fileType + '\'' +
			", trxType='" + trxType + '\'' +
			", fileDescription='" + fileDescription + '\'' +
			'}';
	}
}
