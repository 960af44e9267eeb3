/*
 * Carries the identifying fields structure, corpId, idBucket, userId, menu and fileUploadId, all
 * marked @Mandatory("BASE"), together with optional result figures: record counts, file status,
 * failed reason and total amount. Its totals match those of ProcessFileAfterUploadOutput, but the
 * transaction count is named totalTrxRecord here instead of totalTransaction, so copying between
 * the two needs that rename. The bean only stores values and does no arithmetic.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class UpdateBucketMasterAfterProcessFileUploadInput{

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String corpId;
	@Mandatory("BASE")
	private String idBucket;
	@Mandatory("BASE")
	private String userId;
	@Mandatory("BASE")
	private String menu;
	@Mandatory("BASE")
	private String fileUploadId;
	/**
	 * The counts are boxed Integers that default to null, not zero, and nothing here checks that
	 * totalSuccessRecord plus totalFailedRecord equals totalRecord; values of 10, 7 and 2 are
	 * accepted as given.
	 */
	private Integer totalRecord;
	private String fileStatus;
	private Integer totalSuccessRecord;
	private Integer totalFailedRecord;
	private String failedReason;
	/**
	 * BigDecimal keeps the amount exact, so 0.1 plus 0.2 gives 0.3 instead of the double result
	 * 0.30000000000000004.
	 */
	private BigDecimal totalAmount;
	private Integer totalTrxRecord;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	
	public String getCorpId() {
		return corpId;
	}
	
	public void setIdBucket(String idBucket) {
		this.idBucket = idBucket;
	}
	
	public String getIdBucket() {
		return idBucket;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public void setMenu(String menu) {
		this.menu = menu;
	}
	
	public String getMenu() {
		return menu;
	}
	
	public void setFileUploadId(String fileUploadId) {
		this.fileUploadId = fileUploadId;
	}
	
	public String getFileUploadId() {
		return fileUploadId;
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
	
	public void setFailedReason(String failedReason) {
		this.failedReason = failedReason;
	}
	
	public String getFailedReason() {
		return failedReason;
	}
	
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	
	public void setTotalTrxRecord(Integer totalTrxRecord) {
		this.totalTrxRecord = totalTrxRecord;
	}
	
	public Integer getTotalTrxRecord() {
		return totalTrxRecord;
	}

	/**
	 * totalAmount is printed through BigDecimal.toString, which can use exponent form for some
	 * scales; a value built from "1E+3" prints as 1E+3.
	 */
	@Override
	public String toString() {
		return "UpdateBucketMasterAfterProcessFileUploadInput{" +
			"structure='" + structure + '\'' +
			", corpId='" + corpId + '\'' +
			", idBucket='" + idBucket + '\'' +
			", userId='" + userId + '\'' +
			", menu='" + menu + '\'' +
			", fileUploadId='" + fileUploadId + '\'' +
			", totalRecord='" + totalRecord + '\'' +
			", fileStatus='" + fileStatus + '\'' +
			", totalSuccessRecord='" + totalSuccessRecord + '\'' +
			", totalFailedRecord='" + totalFailedRecord + '\'' +
			", failedReason='" + failedReason + '\'' +
			", totalAmount='" + totalAmount + '\'' +
			", totalTrxRecord='" + totalTrxRecord + '\'' +
			'}';
	}
}
