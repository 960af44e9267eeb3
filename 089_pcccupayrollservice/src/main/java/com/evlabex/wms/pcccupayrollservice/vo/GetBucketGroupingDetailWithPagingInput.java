/*
 * Holds a paged grouped lookup request: a structure, a page number and size, a bucket identifier,
 * a menu, an account number, a service, an instruction mode and an instruction date. These nine
 * fields are those of GetBucketGroupingDetailNoPagingInput plus currentPage and pageSize. Every
 * field is marked @Mandatory("BASE"), but the setters validate nothing.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucketGroupingDetailWithPagingInput {
	@Mandatory("BASE")
	private String structure;
	/**
	 * The page number and page size are boxed Integers with no range check here, so zero, negative
	 * or null values are stored unchanged. Reading either into an int while null throws
	 * NullPointerException.
	 */
	@Mandatory("BASE")
	private Integer currentPage;
	@Mandatory("BASE")
	private Integer pageSize;
	@Mandatory("BASE")
	private String idBucket;
	@Mandatory("BASE")
	private String menu;
	@Mandatory("BASE")
	private String accountNo;
	@Mandatory("BASE")
	private String service;
	@Mandatory("BASE")
	private String instructionMode;
	/**
	 * The instruction date is a boxed Long with no unit fixed here, and it may be null.
	 */
	@Mandatory("BASE")
	private java.lang.Long instructionDate;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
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

	public void setIdBucket(String idBucket) {
		this.idBucket = idBucket;
	}

	public String getIdBucket() {
		return this.idBucket;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public String getMenu() {
		return this.menu;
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

	@Override
	public String toString() {
		// Prints the fields in declaration order, paging first, each quoted. With currentPage 3
		// and pageSize 20, the text contains currentPage='3', pageSize='20'.
		return "GetBucketGroupingDetailWithPagingInput{" + 
         "structure='" + structure + '\'' + 
         ", currentPage='" + currentPage + '\'' + 
         ", pageSize='" + pageSize + '\'' + 
         ", idBucket='" + idBucket + '\'' + 
         ", menu='" + menu + '\'' + 
         ", accountNo='" + accountNo + '\'' + 
         ", service='" + service + '\'' + 
         ", instructionMode='" + instructionMode + '\'' + 
         ", instructionDate='" + instructionDate + '\'' + 
         '}';
	}
}
