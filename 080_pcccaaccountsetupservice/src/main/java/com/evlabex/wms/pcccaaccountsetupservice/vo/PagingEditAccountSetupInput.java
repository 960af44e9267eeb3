package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * currentPage and corpAccountList carry the Mandatory marker but pageSize does not, so pageSize
 * may arrive null.
 */
@VO
public class PagingEditAccountSetupInput {
	@Mandatory("BASE")
	private String structure;
	/**
	 * Boxed Integer with no range check here. Zero or negative pages are stored as given.
	 */
	@Mandatory("BASE")
	private Integer currentPage;
	@Mandatory("BASE")
	private List corpAccountList;
	/**
	 * Boxed Integer, so unboxing a null into an int throws NullPointerException.
	 */
	private Integer pageSize;

	/**
	 * 
	 * Sets value of structure
	 * 
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * 
	 * Returns value of structure
	 * 
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * 
	 * Sets value of currentPage
	 * 
	 */
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * 
	 * Returns value of currentPage
	 * 
	 */
	public Integer getCurrentPage() {
		return this.currentPage;
	}

	/**
	 * 
	 * Sets value of corpAccountList
	 * 
	 */
	public void setCorpAccountList(List corpAccountList) {
		this.corpAccountList = corpAccountList;
	}

	/**
	 * 
	 * Returns value of corpAccountList
	 * 
	 */
	public List getCorpAccountList() {
		return this.corpAccountList;
	}

	/**
	 * 
	 * Sets value of pageSize
	 * 
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 
	 * Returns value of pageSize
	 * 
	 */
	public Integer getPageSize() {
		return this.pageSize;
	}

	@Override
	public String toString() {
		return "PagingEditAccountSetupInput{" + 
				"structure='" + structure + '\'' + 
				", currentPage='" + currentPage + '\'' + 
				", corpAccountList='" + corpAccountList + '\'' + 
				", pageSize='" + pageSize + '\'' + 
				'}';
	}

}
