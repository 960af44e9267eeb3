/*
 * Collects the parameters of a consolidated PDF download request: account, user, corporate,
 * channel and tenant identifiers, a filter month with two date-format strings, a Long from/to
 * range, and paging data. There is only a no-argument constructor plus one getter and setter per
 * field, none of which validate or convert anything. Only structure is annotated @Mandatory.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DownloadConsolidatedPDFInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	private String accountNo;
	private String transactionInquiryFlag;
	private String filterMonth;
	private String dateFormat;
	private String userId;
	/**
	 * fromDate and toDate are boxed Longs, so they are null until set and unboxing an unset one to
	 * long throws NullPointerException; nothing here checks that fromDate is not after toDate.
	 */
	private Long fromDate;
	private Long toDate;
	private String transactionType;
	private String corporateId;
	/**
	 * pagingInfo is an untyped Map whose keys and values are not constrained here; the setter
	 * keeps the caller's reference, so later changes to that map show through getPagingInfo and
	 * toString.
	 */
	private Map pagingInfo;
	/**
	 * pagingSize is separate from pagingInfo, and nothing in the class reconciles the two; a null
	 * pagingSize stays null rather than taking a default.
	 */
	private Integer pagingSize;
	private String channel;
	private String tenant;
	/**
	 * userLeaveDateFormat is a separate string from dateFormat, so each must be set on its own.
	 */
	private String userLeaveDateFormat;
				
				
	public DownloadConsolidatedPDFInput(){		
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
		
	public void setTransactionInquiryFlag( String transactionInquiryFlag ){
		this.transactionInquiryFlag = transactionInquiryFlag;
	}
	
	public String getTransactionInquiryFlag(){
		return this.transactionInquiryFlag;
	}
		
	public void setFilterMonth( String filterMonth ){
		this.filterMonth = filterMonth;
	}
	
	public String getFilterMonth(){
		return this.filterMonth;
	}
		
	public void setDateFormat( String dateFormat ){
		this.dateFormat = dateFormat;
	}
	
	public String getDateFormat(){
		return this.dateFormat;
	}
		
	public void setUserId( String userId ){
		this.userId = userId;
	}
	
	public String getUserId(){
		return this.userId;
	}
		
	public void setFromDate( Long fromDate ){
		this.fromDate = fromDate;
	}
	
	public Long getFromDate(){
		return this.fromDate;
	}
		
	public void setToDate( Long toDate ){
		this.toDate = toDate;
	}
	
	public Long getToDate(){
		return this.toDate;
	}
		
	public void setTransactionType( String transactionType ){
		this.transactionType = transactionType;
	}
	
	public String getTransactionType(){
		return this.transactionType;
	}
		
	public void setCorporateId( String corporateId ){
		this.corporateId = corporateId;
	}
	
	public String getCorporateId(){
		return this.corporateId;
	}
		
	public void setPagingInfo( Map pagingInfo ){
		this.pagingInfo = pagingInfo;
	}
	
	public Map getPagingInfo(){
		return this.pagingInfo;
	}
		
	public void setPagingSize( Integer pagingSize ){
		this.pagingSize = pagingSize;
	}
	
	public Integer getPagingSize(){
		return this.pagingSize;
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
		
	public void setUserLeaveDateFormat( String userLeaveDateFormat ){
		this.userLeaveDateFormat = userLeaveDateFormat;
	}
	
	public String getUserLeaveDateFormat(){
		return this.userLeaveDateFormat;
	}
		
	
					
	/**
	 * Builds the text in field declaration order; the Map is rendered through its own toString,
	 * e.g. pagingInfo='{page=1}' for a one-entry map, and unset Longs appear as fromDate='null'.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("DownloadConsolidatedPDFInput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("accountNo='").append(accountNo);
							sb.append("', ");
										sb.append("transactionInquiryFlag='").append(transactionInquiryFlag);
							sb.append("', ");
										sb.append("filterMonth='").append(filterMonth);
							sb.append("', ");
										sb.append("dateFormat='").append(dateFormat);
							sb.append("', ");
										sb.append("userId='").append(userId);
							sb.append("', ");
										sb.append("fromDate='").append(fromDate);
							sb.append("', ");
										sb.append("toDate='").append(toDate);
							sb.append("', ");
										sb.append("transactionType='").append(transactionType);
							sb.append("', ");
										sb.append("corporateId='").append(corporateId);
							sb.append("', ");
										sb.append("pagingInfo='").append(pagingInfo);
							sb.append("', ");
										sb.append("pagingSize='").append(pagingSize);
							sb.append("', ");
										sb.append("channel='").append(channel);
							sb.append("', ");
										sb.append("tenant='").append(tenant);
							sb.append("', ");
										sb.append("userLeaveDateFormat='").append(userLeaveDateFormat);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
