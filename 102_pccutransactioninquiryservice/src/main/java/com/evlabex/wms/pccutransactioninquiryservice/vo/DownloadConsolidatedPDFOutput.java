/*
 * Returns the outcome of the PDF download: structure, a String success indicator, a message, and a
 * resultMap whose contents are whatever the producer put in it.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DownloadConsolidatedPDFOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * The setter stores the given map reference without copying, so the caller and this object
	 * share one map.
	 */
	private Map resultMap;
				
				
	public DownloadConsolidatedPDFOutput(){		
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
		
	public void setResultMap( Map resultMap ){
		this.resultMap = resultMap;
	}
	
	public Map getResultMap(){
		return this.resultMap;
	}
		
	
					
	/**
	 * A null resultMap prints as resultMap='null', which differs from an empty map printed as
	 * resultMap='{}'.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("DownloadConsolidatedPDFOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("resultMap='").append(resultMap);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
