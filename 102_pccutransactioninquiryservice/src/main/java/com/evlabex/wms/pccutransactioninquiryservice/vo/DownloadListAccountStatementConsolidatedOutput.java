/*
 * Carries the list-download outcome back: structure, a String success indicator, a message, and an
 * untyped result list.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadListAccountStatementConsolidatedOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * result is held by reference and may be null or empty; both cases pass through the getter
	 * unchanged, so callers must tell them apart themselves.
	 */
	private List result;
				
				
	public DownloadListAccountStatementConsolidatedOutput(){		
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
		
	public void setResult( List result ){
		this.result = result;
	}
	
	public List getResult(){
		return this.result;
	}
		
	
					
	/**
	 * The list is printed through its own toString, e.g. result='[]' when empty versus
	 * result='null' when never set.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("DownloadListAccountStatementConsolidatedOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("result='").append(result);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
