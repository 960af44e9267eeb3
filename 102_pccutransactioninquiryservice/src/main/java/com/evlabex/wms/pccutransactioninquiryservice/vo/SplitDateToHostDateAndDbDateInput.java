/*
 * Holds the Long from/to pair, plus the mandatory-marked structure, that a date-splitting step
 * takes as input; the bean only stores the values and does no splitting itself.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitDateToHostDateAndDbDateInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Both bounds are boxed and start null; this class neither checks their order nor requires
	 * both to be set.
	 */
	private Long fromDate;
	private Long toDate;
				
				
	public SplitDateToHostDateAndDbDateInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setFromDate( Long fromDate ){
		this.fromDate = fromDate;
	}
	
	public Long getFromDate(){
		return this.fromDate;
	}
		
	public void setToDate( Long toDate ){
		this.toDate = toDate;
	}
	
	public Long getToDate(){
		return this.toDate;
	}
		
	
					
	/**
	 * With fromDate 100 and toDate 200 the output ends fromDate='100', toDate='200'}.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("SplitDateToHostDateAndDbDateInput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("fromDate='").append(fromDate);
							sb.append("', ");
										sb.append("toDate='").append(toDate);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
