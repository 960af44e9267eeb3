/*
 * Holds a non-paged grouped lookup request: a structure, a bucket identifier, a menu, an account
 * number, a service, an instruction mode and an instruction date. It has the same seven fields as
 * GetBucketGroupingDetailWithPagingInput except the page number and page size. Each field is
 * marked @Mandatory("BASE"), but nothing in the class rejects a null.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucketGroupingDetailNoPagingInput {
	@Mandatory("BASE")
	private String structure;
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
	 * A boxed Long that may be null, with no unit fixed here; unboxing it while null throws
	 * NullPointerException.
	 */
	@Mandatory("BASE")
	private java.lang.Long instructionDate;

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
		// Lists the fields in declaration order, each in single quotes, so instructionDate set to
		// 5L prints as instructionDate='5'.
		return "GetBucketGroupingDetailNoPagingInput{" + 
         "structure='" + structure + '\'' + 
         ", idBucket='" + idBucket + '\'' + 
         ", menu='" + menu + '\'' + 
         ", accountNo='" + accountNo + '\'' + 
         ", service='" + service + '\'' + 
         ", instructionMode='" + instructionMode + '\'' + 
         ", instructionDate='" + instructionDate + '\'' + 
         '}';
	}
}
