/*
 * Response returning the statement months as a raw list in monthList, next to the structure tag, a
 * success flag held as text and a message. Setters store and getters return each value as passed,
 * and toString joins the four in declaration order.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListMonthAccountStatementOutput {
	
	private String structure;
	
					private String isSuccess;
					
					private String message;
					/**
					 * Declared last and printed last; the raw List is kept by reference, not
					 * copied.
					 */
					private List monthList;
				
				
	public GetListMonthAccountStatementOutput(){		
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
		
	public void setMonthList( List monthList ){
		this.monthList = monthList;
	}
	
	public List getMonthList(){
		return this.monthList;
	}
		
	
					
	/**
	 * Output shape: GetListMonthAccountStatementOutput{structure='s', isSuccess='t', message='m',
	 * monthList='null'} when no list was set.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetListMonthAccountStatementOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");                                              sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");                                              sb.append("message='").append(message);
							sb.append("', ");                                              sb.append("monthList='").append(monthList);
																		sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
