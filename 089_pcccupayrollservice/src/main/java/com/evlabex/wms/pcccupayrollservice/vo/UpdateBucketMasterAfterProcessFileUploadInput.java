/*
 * Carries the summary that updates a bucket master after an uploaded file has been processed. It
 * names the user, corporate id, bucket, menu and upload, and holds the resulting counts, amount,
 * status and failure reason. The six identity fields carry the @Mandatory BASE mark; the seven
 * result fields do not and may be null. Its result fields match those of
 * ProcessFileAfterUploadOutput, except that the transaction count is named totalTrxRecord here.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class UpdateBucketMasterAfterProcessFileUploadInput {
	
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
	 * Counts are boxed Integers, so unset ones are null and unboxing them throws
	 * NullPointerException. Nothing here keeps totalSuccessRecord plus totalFailedRecord equal to
	 * totalRecord, so 10, 7 and 2 are all accepted together.
	 */
	private Integer totalRecord;
	
	private String fileStatus;
	
	private Integer totalSuccessRecord;
	
	private Integer totalFailedRecord;
	
	private String failedReason;
	
	/**
	 * BigDecimal keeps the amount exact. Comparing two amounts with equals also compares scale, so
	 * 100.0 and 100.00 differ, while compareTo treats them as equal.
	 */
	private BigDecimal totalAmount;
	
	/**
	 * A copy from ProcessFileAfterUploadOutput that matches properties by name would skip this
	 * field, since the source calls it totalTransaction.
	 */
	private Integer totalTrxRecord;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	
	public String getCorpId() {
		return this.corpId;
	}

	public void setIdBucket(String idBucket) {
		this.idBucket = idBucket;
	}
	
	public String getIdBucket() {
		return this.idBucket;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserId() {
		return this.userId;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}
	
	public String getMenu() {
		return this.menu;
	}

	public void setFileUploadId(String fileUploadId) {
		this.fileUploadId = fileUploadId;
	}
	
	public String getFileUploadId() {
		return this.fileUploadId;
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

	public void setFailedReason(String failedReason) {
		this.failedReason = failedReason;
	}
	
	public String getFailedReason() {
		return this.failedReason;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	
	public BigDecimal getTotalAmount() {
		return this.totalAmount;
	}

	public void setTotalTrxRecord(Integer totalTrxRecord) {
		this.totalTrxRecord = totalTrxRecord;
	}
	
	public Integer getTotalTrxRecord() {
		return this.totalTrxRecord;
	}

	@Override
	public String toString() {
		return "UpdateBucketMasterAfterProcessFileUploadInput{" +
		"structure='" + structure + "'" + 
		", corpId='" + corpId + "'" + 
		", idBucket='" + idBucket + "'" + 
		", userId='" + userId + "'" + 
		", menu='" + menu + "'" + 
		", fileUploadId='" + fileUploadId + "'" + 
		", totalRecord='" + totalRecord + "'" + 
		", fileStatus='" + fileStatus + "'" + 
		", totalSuccessRecord='" + totalSuccessRecord + "'" + 
		", totalFailedRecord='" + totalFailedRecord + "'" + 
		", failedReason='" + failedReason + "'" + 
		", totalAmount='" + totalAmount + "'" + 
		", totalTrxRecord='" + totalTrxRecord + "'" +
		"}";
	}
}
