/*
 * Output VO of getUnderlyingDocuments. The facade copies structure, isSuccess, message and the
 * documents list into its result map by property name.
 */
package com.evlabex.wms.pccunderlyingservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUnderlyingDocumentsOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * A raw List whose element type is not fixed here. The getter returns the stored reference, so
	 * the facade's result map shares this list object with the VO.
	 */
	private List documents;
				
				
	public GetUnderlyingDocumentsOutput(){		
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
		
	public void setDocuments( List documents ){
		this.documents = documents;
	}
	
	public List getDocuments(){
		return this.documents;
	}
		
	
					
	/**
	 * Prints documents through the list's own toString; an unset list appears as documents='null'.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetUnderlyingDocumentsOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("documents='").append(documents);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
