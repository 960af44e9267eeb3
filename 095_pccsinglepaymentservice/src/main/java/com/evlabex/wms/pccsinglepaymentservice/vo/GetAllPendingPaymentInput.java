/*
 * Holds paging and date-range input for fetching pending payments, with only structure @Mandatory
 * for BASE. The class does not check that startDate precedes endDate or that page values are
 * positive.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingPaymentInput {
	@Mandatory(value={"BASE"})
	private String structure;
	/**
	 * endDate and startDate are boxed Longs that stay null until set; the class fixes no unit for
	 * them.
	 */
	private Long endDate;
	private Long startDate;
	/**
	 * loopCurrentPage and pageSize are boxed Integers; unboxing either while null throws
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

	/**
	 * endDate prints before startDate, following declaration order, with unset values as 'null'.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		return "GetAllPendingPaymentInput{" +
				"structure='" + structure + '\'' +
				", endDate='" + endDate + '\'' +
				", startDate='" + startDate + '\'' +
				", loopCurrentPage='" + loopCurrentPage + '\'' +
				", pageSize='" + pageSize + '\'' +
				'}';
	}
}
