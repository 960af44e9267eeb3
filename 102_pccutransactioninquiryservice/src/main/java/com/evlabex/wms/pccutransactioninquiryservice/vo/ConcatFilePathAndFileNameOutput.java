/*
 * Holds the result of the concatenation call: a structure tag, a success indicator, a message and
 * the concatenated name string, all set one by one after the no-argument constructor.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConcatFilePathAndFileNameOutput {
	
	private String structure;
	/**
	 * isSuccess is a String rather than a boolean, so callers compare its text, and it stays null
	 * until setIsSuccess runs.
	 */
	private String isSuccess;
	private String message;
	private String trxHistoryFileNameConcated;
				
				
	public ConcatFilePathAndFileNameOutput(){		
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
		
	public void setTrxHistoryFileNameConcated( String trxHistoryFileNameConcated ){
		this.trxHistoryFileNameConcated = trxHistoryFileNameConcated;
	}
	
	public String getTrxHistoryFileNameConcated(){
		return this.trxHistoryFileNameConcated;
	}
		
	
					
	/**
	 * Values are appended as they are, between single quotes, with the last field followed by '}.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("ConcatFilePathAndFileNameOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("trxHistoryFileNameConcated='").append(trxHistoryFileNameConcated);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
