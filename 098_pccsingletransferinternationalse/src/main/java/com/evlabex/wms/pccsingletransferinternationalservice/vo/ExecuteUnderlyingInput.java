/*
 * Holds the request fields passed to the execute-underlying step: structure, channel, tenant,
 * document number, country, file content, name, a limit, remarks and account number. Every
 * accessor stores or returns its field unchanged, and toString lists all ten fields.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ExecuteUnderlyingInput {

	@Mandatory("BASE")
	private String structure;

	private String channel;

	private String tenant;

	private String documentNo;

	private String country;

	/**
	 * filecontent is a plain String with no size cap here. toString prints it whole, so a large
	 * value makes the log line just as large.
	 */
	private String filecontent;

	private String name;

	/**
	 * limit is the only BigDecimal here; every other field is a String.
	 */
	private BigDecimal limit;

	private String remarks;

	private String accountNo;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setChannel(String channel){
		this.channel = channel;
	}

	public String getChannel(){
		return this.channel;
	}

	public void setTenant(String tenant){
		this.tenant = tenant;
	}

	public String getTenant(){
		return this.tenant;
	}

	public void setDocumentNo(String documentNo){
		this.documentNo = documentNo;
	}

	public String getDocumentNo(){
		return this.documentNo;
	}

	public void setCountry(String country){
		this.country = country;
	}

	public String getCountry(){
		return this.country;
	}

	public void setFilecontent(String filecontent){
		this.filecontent = filecontent;
	}

	public String getFilecontent(){
		return this.filecontent;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return this.name;
	}

	public void setLimit(BigDecimal limit){
		this.limit = limit;
	}

	public BigDecimal getLimit(){
		return this.limit;
	}

	public void setRemarks(String remarks){
		this.remarks = remarks;
	}

	public String getRemarks(){
		return this.remarks;
	}

	public void setAccountNo(String accountNo){
		this.accountNo = accountNo;
	}

	public String getAccountNo(){
		return this.accountNo;
	}

	@Override
	public String toString(){
		return "ExecuteUnderlyingInput{" + 
				"structure='" + this.structure + '\'' +
				", channel='" + this.channel + '\'' +
				", tenant='" + this.tenant + '\'' +
				", documentNo='" + this.documentNo + '\'' +
				", country='" + this.country + '\'' +
				", filecontent='" + this.filecontent + '\'' +
				", name='" + this.name + '\'' +
				", limit='" + this.limit + '\'' +
				", remarks='" + this.remarks + '\'' +
				", accountNo='" + this.accountNo + '\'' +
				'}';
	}
}
