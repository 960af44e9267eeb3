/*
 * Holds the request for a paged read of one bucket's details: a structure, a page number and size,
 * a bucket identifier and a menu. Every field is marked @Mandatory("BASE"), yet the setters check
 * nothing and store null as readily as any value.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucketDetailWithPagingByIdBucketInput {
	@Mandatory("BASE")
	private String structure;
	/**
	 * Boxed Integers with no range rule here, so zero or negative pages are stored as given;
	 * unboxing a null value throws NullPointerException.
	 */
	@Mandatory("BASE")
	private Integer currentPage;
	@Mandatory("BASE")
	private Integer pageSize;
	@Mandatory("BASE")
	private String idBucket;
	@Mandatory("BASE")
	private String menu;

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

	@Override
	public String toString() {
		return "GetBucketDetailWithPagingByIdBucketInput{" + 
         "structure='" + structure + '\'' + 
         ", currentPage='" + currentPage + '\'' + 
         ", pageSize='" + pageSize + '\'' + 
         ", idBucket='" + idBucket + '\'' + 
         ", menu='" + menu + '\'' + 
         '}';
	}
}
