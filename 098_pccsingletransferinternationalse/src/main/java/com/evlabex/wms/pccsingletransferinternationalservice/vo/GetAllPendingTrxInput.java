/*
 * Holds the query parameters for listing pending transactions. These are a mandatory structure, a
 * start and an end date as Long values, and paging by current page and page size.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTrxInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * Dates are boxed Long, so an unset value is null rather than zero. Nothing here checks that
	 * startDate comes before endDate.
	 */
	private Long endDate;

	private Long startDate;

	/**
	 * Paging values are boxed Integer with no range checks. Unboxing an unset one into int throws
	 * NullPointerException.
	 */
	private Integer loopCurrentPage;

	private Integer pageSize;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setEndDate(Long endDate){
		this.endDate = endDate;
	}

	public Long getEndDate(){
		return this.endDate;
	}

	public void setStartDate(Long startDate){
		this.startDate = startDate;
	}

	public Long getStartDate(){
		return this.startDate;
	}

	public void setLoopCurrentPage(Integer loopCurrentPage){
		this.loopCurrentPage = loopCurrentPage;
	}

	public Integer getLoopCurrentPage(){
		return this.loopCurrentPage;
	}

	public void setPageSize(Integer pageSize){
		this.pageSize = pageSize;
	}

	public Integer getPageSize(){
		return this.pageSize;
	}

	@Override
	public String toString(){
		return "GetAllPendingTrxInput{" + 
				"structure='" + this.structure + '\'' +
				", endDate='" + this.endDate + '\'' +
				", startDate='" + this.startDate + '\'' +
				", loopCurrentPage='" + this.loopCurrentPage + '\'' +
				", pageSize='" + this.pageSize + '\'' +
				'}';
	}
}
