/*
 * Response carrying currency entries as a raw list in data, next to the structure tag, a success
 * flag held as text and a message. Plain setters and getters move the values, and toString joins
 * them in declaration order.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListCurrencyOutput {
	
	private String structure;
	
					/**
					 * Raw List whose element type is unchecked; setData keeps the caller's
					 * reference instead of copying.
					 */
					private List data;
					private String isSuccess;
					
					private String message;
				
				
	public GetListCurrencyOutput(){		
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
	 * An unset field prints as 'null', e.g. GetListCurrencyOutput{structure='s', data='null',
	 * isSuccess='null', message='null'} after only setStructure("s").
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetListCurrencyOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");                                              sb.append("data='").append(data);
							sb.append("', ");                                              sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");                                              sb.append("message='").append(message);
																									sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
