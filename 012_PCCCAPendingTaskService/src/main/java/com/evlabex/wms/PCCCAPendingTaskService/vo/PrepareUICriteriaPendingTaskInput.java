/*
 * Request object for preparing pending-task list criteria: a required structure plus optional
 * sorting, a date range, an identifier key and paging values. Every field is a reference type, so
 * each one stays null unless its setter is called, and the getters return values as stored, with
 * no defaults or range checks.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareUICriteriaPendingTaskInput {
	
	/**
	 * This is the only field with the Mandatory marker, so the others may be left unset.
	 */
	@Mandatory("BASE")
    private String structure;
    private String sortColumn;
    private String sortType;
    /**
     * No time unit is fixed here, and nothing requires fromDate to be at most toDate.
     */
    private Long fromDate;
    private Long toDate;
    private String identifierKey;
    private Integer page;
    private Integer pageSize;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}
	public String getSortColumn() {
		return sortColumn;
	}
	public void setSortType(String sortType) {
		this.sortType = sortType;
	}
	public String getSortType() {
		return sortType;
	}
	public void setFromDate(Long fromDate) {
		this.fromDate = fromDate;
	}
	public Long getFromDate() {
		return fromDate;
	}
	public void setToDate(Long toDate) {
		this.toDate = toDate;
	}
	public Long getToDate() {
		return toDate;
	}
	public void setIdentifierKey(String identifierKey) {
		this.identifierKey = identifierKey;
	}
	public String getIdentifierKey() {
		return identifierKey;
	}
	public void setPage(Integer page) {
		this.page = page;
	}
	public Integer getPage() {
		return page;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	
	/**
	 * Numbers are quoted like text too, so page 2 prints as page='2' and an unset page prints as
	 * page='null'.
	 */
	public String toString () {
		return "PrepareUICriteriaPendingTaskInput{" +
			"structure='" + structure + "'" + 
			", sortColumn='" + sortColumn + "'" + 
			", sortType='" + sortType + "'" + 
			", fromDate='" + fromDate + "'" + 
			", toDate='" + toDate + "'" + 
			", identifierKey='" + identifierKey + "'" + 
			", page='" + page + "'" + 
			", pageSize='" + pageSize + "'" + 
			"}";
	}
}
