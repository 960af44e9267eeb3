/*
 * Carries the input of an add-account-map step as a JavaBean: a structure, a raw List and raw Map
 * of content, file naming parts menuName, filename and ext, a content string and an isSuccess
 * flag, each reachable through a get/set pair named after the field.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class AddAccountMapInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Raw List with no element type; the setter stores the caller's reference itself, so later
	 * changes by the caller show through the getter.
	 */
	private List listContent;
	private String menuName;
	private String filename;
	/**
	 * Raw Map, stored by reference like listContent, so its keys and values are unchecked at
	 * compile time.
	 */
	private Map accountMap;
	private String ext;
	private String content;
	private String isSuccess;
				
				
	public AddAccountMapInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setListContent( List listContent ){
		this.listContent = listContent;
	}
	
	public List getListContent(){
		return this.listContent;
	}
		
	public void setMenuName( String menuName ){
		this.menuName = menuName;
	}
	
	public String getMenuName(){
		return this.menuName;
	}
		
	public void setFilename( String filename ){
		this.filename = filename;
	}
	
	public String getFilename(){
		return this.filename;
	}
		
	public void setAccountMap( Map accountMap ){
		this.accountMap = accountMap;
	}
	
	public Map getAccountMap(){
		return this.accountMap;
	}
		
	public void setExt( String ext ){
		this.ext = ext;
	}
	
	public String getExt(){
		return this.ext;
	}
		
	public void setContent( String content ){
		this.content = content;
	}
	
	public String getContent(){
		return this.content;
	}
		
	public void setIsSuccess( String isSuccess ){
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess(){
		return this.isSuccess;
	}
		
	
					
	/**
	 * Prints listContent and accountMap through their own toString, so large collections make a
	 * long string; null fields print as null.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("AddAccountMapInput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("listContent='").append(listContent);
							sb.append("', ");
										sb.append("menuName='").append(menuName);
							sb.append("', ");
										sb.append("filename='").append(filename);
							sb.append("', ");
										sb.append("accountMap='").append(accountMap);
							sb.append("', ");
										sb.append("ext='").append(ext);
							sb.append("', ");
										sb.append("content='").append(content);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
