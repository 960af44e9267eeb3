/*
 * Carries the result of an add-account-map step: the structure, isSuccess and message, plus the
 * listContent, accountMap and filename handed back, all through get/set pairs named after the
 * fields.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class AddAccountMapOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw List and, below, raw Map: the setters keep whatever reference they are given, with no
	 * copy and no element typing.
	 */
	private List listContent;
	private Map accountMap;
	/**
	 * A plain String; this class has no ext field, unlike AddAccountMapInput.
	 */
	private String filename;
				
				
	public AddAccountMapOutput(){		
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
		
	public void setListContent( List listContent ){
		this.listContent = listContent;
	}
	
	public List getListContent(){
		return this.listContent;
	}
		
	public void setAccountMap( Map accountMap ){
		this.accountMap = accountMap;
	}
	
	public Map getAccountMap(){
		return this.accountMap;
	}
		
	public void setFilename( String filename ){
		this.filename = filename;
	}
	
	public String getFilename(){
		return this.filename;
	}
		
	
					
	/**
	 * Renders all six fields in declaration order; collections print via their own toString and
	 * null fields as null.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("AddAccountMapOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("listContent='").append(listContent);
							sb.append("', ");
										sb.append("accountMap='").append(accountMap);
							sb.append("', ");
										sb.append("filename='").append(filename);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
