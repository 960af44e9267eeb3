/*
 * Output VO of getCifNo with four String properties. Each getter becomes one entry of the facade's
 * result map, so cifNo reaches callers under the key cifNo.
 */
package com.evlabex.wms.pccunderlyingservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCifNoOutput {
	
	private String structure;
	/**
	 * These two share their names with the keys the facade writes on failure, so callers read
	 * status from one place on both paths.
	 */
	private String isSuccess;
	private String message;
	private String cifNo;
				
				
	public GetCifNoOutput(){		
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
		
	public void setCifNo( String cifNo ){
		this.cifNo = cifNo;
	}
	
	public String getCifNo(){
		return this.cifNo;
	}
		
	
					
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetCifNoOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("cifNo='").append(cifNo);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
