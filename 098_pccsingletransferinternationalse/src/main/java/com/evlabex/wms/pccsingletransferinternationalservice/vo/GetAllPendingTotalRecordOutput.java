/*
 * Returns a pending-record count for international transfers, alongside boxed start and end values
 * and a structure value, success flag and message. Its fields match the other two
 * GetAllPendingTotalRecordOutput classes one for one. Every field is filled separately through
 * setters, so a reader can receive any subset of them.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTotalRecordOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	private Long startDate;
	/**
	 * This is a Long like startDate; the class neither orders the two values nor checks that one
	 * comes before the other.
	 */
	private Long endDate;
	private Integer totalRecord;
				
				
	public GetAllPendingTotalRecordOutput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setIsSuccess( String isSuccess ){
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess(){
		return this.isSuccess;
	}
		
	public void setMessage( String message ){
		this.message = message;
	}
	
	public String getMessage(){
		return this.message;
	}
		
	public void setStartDate( Long startDate ){
		this.startDate = startDate;
	}
	
	public Long getStartDate(){
		return this.startDate;
	}
		
	public void setEndDate( Long endDate ){
		this.endDate = endDate;
	}
	
	public Long getEndDate(){
		return this.endDate;
	}
		
	public void setTotalRecord( Integer totalRecord ){
		this.totalRecord = totalRecord;
	}
	
	public Integer getTotalRecord(){
		return this.totalRecord;
	}
		
	
					
	public String toString(){
			// For example, with isSuccess Y and message M set and nothing else, the output is
			// GetAllPendingTotalRecordOutput{structure='null', isSuccess='Y', message='M',
			// startDate='null', endDate='null', totalRecord='null'}.
			StringBuffer sb = new StringBuffer();		
			sb.append("GetAllPendingTotalRecordOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("startDate='").append(startDate);
							sb.append("', ");
										sb.append("endDate='").append(endDate);
							sb.append("', ");
										sb.append("totalRecord='").append(totalRecord);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
