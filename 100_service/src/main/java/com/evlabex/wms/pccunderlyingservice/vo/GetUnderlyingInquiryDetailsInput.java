/*
 * Carries the request fields of an underlying-inquiry call as a JavaBean: each private field has a
 * get/set pair, so a copier driven by JavaBeans introspection can fill it from a map keyed
 * structure, documentNo, channel and tenant.
 */
package com.evlabex.wms.pccunderlyingservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUnderlyingInquiryDetailsInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	private String documentNo;
	private String channel;
	private String tenant;
				
				
	public GetUnderlyingInquiryDetailsInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setDocumentNo( String documentNo ){
		this.documentNo = documentNo;
	}
	
	public String getDocumentNo(){
		return this.documentNo;
	}
		
	public void setChannel( String channel ){
		this.channel = channel;
	}
	
	public String getChannel(){
		return this.channel;
	}
		
	public void setTenant( String tenant ){
		this.tenant = tenant;
	}
	
	public String getTenant(){
		return this.tenant;
	}
		
	
					
	/**
	 * Renders every field in declaration order, with nulls printed as null, e.g.
	 * GetUnderlyingInquiryDetailsInput{structure='BASE', documentNo='null', channel='null',
	 * tenant='null'}.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetUnderlyingInquiryDetailsInput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("documentNo='").append(documentNo);
							sb.append("', ");
										sb.append("channel='").append(channel);
							sb.append("', ");
										sb.append("tenant='").append(tenant);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
