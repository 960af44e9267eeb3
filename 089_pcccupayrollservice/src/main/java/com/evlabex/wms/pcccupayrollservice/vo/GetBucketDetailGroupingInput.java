/*
 * Holds the request values for a grouped bucket-detail lookup: a structure, bucket, corporate,
 * upload and account identifiers, a service and instruction mode, an instruction date, a menu, and
 * a page number and size. Each of its 11 fields is marked @Mandatory("BASE"), but the class itself
 * checks nothing. Setters accept null and store whatever they are given, and getters return it
 * unchanged.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * No constructor is declared, so a new instance starts with all 11 fields null until each setter
 * is called.
 */
@VO
public class GetBucketDetailGroupingInput {
	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String idBucket;
	@Mandatory("BASE")
	private String corporateId;
	@Mandatory("BASE")
	private String fileUploadId;
	@Mandatory("BASE")
	private String accountNo;
	@Mandatory("BASE")
	private String service;
	@Mandatory("BASE")
	private String instructionMode;
	/**
	 * The instruction date is a boxed Long; unboxing it while null throws NullPointerException,
	 * and this class sets no unit for it.
	 */
	@Mandatory("BASE")
	private java.lang.Long instructionDate;
	/**
	 * The page number and page size are boxed Integers with no range check here, so zero, negative
	 * or null values pass through unchanged. Reading either into an int while null throws
	 * NullPointerException.
	 */
	@Mandatory("BASE")
	private Integer currentPage;
	@Mandatory("BASE")
	private Integer pageSize;
	@Mandatory("BASE")
	private String menu;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setIdBucket(String idBucket) {
		this.idBucket = idBucket;
	}

	public String getIdBucket() {
		return this.idBucket;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getCorporateId() {
		return this.corporateId;
	}

	public void setFileUploadId(String fileUploadId) {
		this.fileUploadId = fileUploadId;
	}

	public String getFileUploadId() {
		return this.fileUploadId;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return this.accountNo;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getService() {
		return this.service;
	}

	public void setInstructionMode(String instructionMode) {
		this.instructionMode = instructionMode;
	}

	public String getInstructionMode() {
		return this.instructionMode;
	}

	public void setInstructionDate(java.lang.Long instructionDate) {
		this.instructionDate = instructionDate;
	}

	public java.lang.Long getInstructionDate() {
		return this.instructionDate;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public Integer getCurrentPage() {
		return this.currentPage;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPageSize() {
		return this.pageSize;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public String getMenu() {
		return this.menu;
	}

	@Override
	public String toString() {
		// Quotes every value, numbers included, so currentPage set to 2 prints as currentPage='2',
		// and an unset pageSize prints as pageSize='null'.
		return "GetBucketDetailGroupingInput{" + 
         "structure='" + structure + '\'' + 
         ", idBucket='" + idBucket + '\'' + 
         ", corporateId='" + corporateId + '\'' + 
         ", fileUploadId='" + fileUploadId + '\'' + 
         ", accountNo='" + accountNo + '\'' + 
         ", service='" + service + '\'' + 
         ", instructionMode='" + instructionMode + '\'' + 
         ", instructionDate='" + instructionDate + '\'' + 
         ", currentPage='" + currentPage + '\'' + 
         ", pageSize='" + pageSize + '\'' + 
         ", menu='" + menu + '\'' + 
         '}';
	}
}
