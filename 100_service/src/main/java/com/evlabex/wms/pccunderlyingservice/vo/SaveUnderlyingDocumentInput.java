/*
 * Carries the request for saving an underlying document as a JavaBean: ten fields, from the
 * identifying accountNo and documentNo to the document body in filecontent, each exposed by a
 * get/set pair so an introspection-based copier can fill it from a map keyed by property name.
 */
package com.evlabex.wms.pccunderlyingservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class SaveUnderlyingDocumentInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	private String accountNo;
	private String documentNo;
	private String country;
	/**
	 * The lower-case c in getFilecontent/setFilecontent makes the bean property filecontent, so a
	 * map key spelled fileContent would not match it.
	 */
	private String filecontent;
	private String channel;
	private String name;
	/**
	 * BigDecimal keeps the exact decimal value and scale supplied by the caller, e.g. 2500.00
	 * keeps both trailing zeros.
	 */
	private BigDecimal limit;
	private String tenant;
	private String remarks;
				
				
	public SaveUnderlyingDocumentInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setAccountNo( String accountNo ){
		this.accountNo = accountNo;
	}
	
	public String getAccountNo(){
		return this.accountNo;
	}
		
	public void setDocumentNo( String documentNo ){
		this.documentNo = documentNo;
	}
	
	public String getDocumentNo(){
		return this.documentNo;
	}
		
	public void setCountry( String country ){
		this.country = country;
	}
	
	public String getCountry(){
		return this.country;
	}
		
	public void setFilecontent( String filecontent ){
		this.filecontent = filecontent;
	}
	
	public String getFilecontent(){
		return this.filecontent;
	}
		
	public void setChannel( String channel ){
		this.channel = channel;
	}
	
	public String getChannel(){
		return this.channel;
	}
		
	public void setName( String name ){
		this.name = name;
	}
	
	public String getName(){
		return this.name;
	}
		
	public void setLimit( BigDecimal limit ){
		this.limit = limit;
	}
	
	public BigDecimal getLimit(){
		return this.limit;
	}
		
	public void setTenant( String tenant ){
		this.tenant = tenant;
	}
	
	public String getTenant(){
		return this.tenant;
	}
		
	public void setRemarks( String remarks ){
		this.remarks = remarks;
	}
	
	public String getRemarks(){
		return this.remarks;
	}
		
	
					
	/**
	 * Lists all ten fields in declaration order with filecontent included in full, so the string
	 * grows with the document body; null fields print as null.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("SaveUnderlyingDocumentInput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("accountNo='").append(accountNo);
							sb.append("', ");
										sb.append("documentNo='").append(documentNo);
							sb.append("', ");
										sb.append("country='").append(country);
							sb.append("', ");
										sb.append("filecontent='").append(filecontent);
							sb.append("', ");
										sb.append("channel='").append(channel);
							sb.append("', ");
										sb.append("name='").append(name);
							sb.append("', ");
										sb.append("limit='").append(limit);
							sb.append("', ");
										sb.append("tenant='").append(tenant);
							sb.append("', ");
										sb.append("remarks='").append(remarks);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
