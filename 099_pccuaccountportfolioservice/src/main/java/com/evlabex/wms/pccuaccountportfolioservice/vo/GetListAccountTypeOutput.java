/*
 * Response listing account types as a raw list in data, together with the structure tag, a success
 * flag held as text and a message. Each field has a plain setter and getter, and toString builds
 * one line from all four.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListAccountTypeOutput {
	
	private String structure;
	
					/**
					 * Generic name for the payload; the List is raw, so its element type is not
					 * checked at compile time.
					 */
					private List data;
					private String isSuccess;
					
					private String message;
				
				
	public GetListAccountTypeOutput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setData( List data ){
		this.data = data;
	}
	
	public List getData(){
		return this.data;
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
		
	
					
	/**
	 * Each separator shares a line with the next field label; the output order is structure, data,
	 * isSuccess, message, e.g. GetListAccountTypeOutput{structure='s', data='null', isSuccess='t',
	 * message='m'} when no list was set.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetListAccountTypeOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");                                              sb.append("data='").append(data);
							sb.append("', ");                                              sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");                                              sb.append("message='").append(message);
																									sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
