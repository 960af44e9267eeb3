/*
 * Carries the reply of an underlying-inquiry call as a JavaBean: a status pair, isSuccess and
 * message, next to the document details documentNo, country, name, limit and remarks, each
 * reachable through a get/set pair whose bean property name matches the field.
 */
package com.evlabex.wms.pccunderlyingservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class GetUnderlyingInquiryDetailsOutput {
	
	private String structure;
	/**
	 * A String flag, not a boolean: with getIsSuccess/setIsSuccess the bean property is named
	 * isSuccess, whereas a boolean isSuccess() getter would have produced a property named
	 * success.
	 */
	private String isSuccess;
	private String message;
	private String documentNo;
	private String country;
	private String name;
	/**
	 * BigDecimal keeps the exact decimal value and scale, e.g. 10.50 stays 10.50 rather than
	 * becoming a binary double approximation.
	 */
	private BigDecimal limit;
	private String remarks;
				
				
	public GetUnderlyingInquiryDetailsOutput(){		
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
		
	public void setRemarks( String remarks ){
		this.remarks = remarks;
	}
	
	public String getRemarks(){
		return this.remarks;
	}
		
	
					
	/**
	 * Appends each field between quotes in declaration order; limit prints through
	 * BigDecimal.toString, so a value such as 1E+3 stays in that scientific form, and null fields
	 * print as null.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetUnderlyingInquiryDetailsOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("documentNo='").append(documentNo);
							sb.append("', ");
										sb.append("country='").append(country);
							sb.append("', ");
										sb.append("name='").append(name);
							sb.append("', ");
										sb.append("limit='").append(limit);
							sb.append("', ");
										sb.append("remarks='").append(remarks);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
