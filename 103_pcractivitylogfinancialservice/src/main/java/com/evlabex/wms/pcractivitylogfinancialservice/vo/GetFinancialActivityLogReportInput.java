/*
 * Bundles the filter, sort and paging parameters of a financial activity-log report query into one
 * mutable bean. These are the sort column and direction, user and customer identifiers, channel
 * and tenant selectors in several shapes, a Long date range, several code and identifier filters,
 * and a page number with size. It has only a no-argument constructor and is filled field by field.
 * No method checks a value or relates one field to another, and only structure carries @Mandatory.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetFinancialActivityLogReportInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * sortColumn and sortType are free strings; nothing here restricts them to known column names
	 * or directions, and they pass through unchanged.
	 */
	private String sortColumn;
	private String sortType;
	/**
	 * type is a bare String stored unchanged; the class attaches no set of allowed values to it.
	 */
	private String type;
	private String userId;
	/**
	 * The channel and tenant selection can arrive as a Map, a List, an id List and, separately, as
	 * a channelCode with a tenantCodeList. The setters store each by reference and never derive
	 * one from another, so filling one leaves the others null.
	 */
	private Map channelTenantMap;
	private List channelTenantList;
	private List channelTenantIdList;
	private String channelCode;
	private List tenantCodeList;
	private String customerId;
	/**
	 * fromDate and toDate are boxed Longs that start null; unboxing an unset one throws
	 * NullPointerException, and no check keeps fromDate at or before toDate.
	 */
	private Long fromDate;
	private Long toDate;
	/**
	 * menuCode through fileUploadName are single-value strings stored without trimming or case
	 * change.
	 */
	private String menuCode;
	private String actionById;
	private String billingId;
	private String debitAccountNo;
	private String serviceCode;
	private String institutionCode;
	/**
	 * successFlag is a String, not a Boolean, so a null here is distinct from any flag text.
	 */
	private String successFlag;
	private String fileUploadName;
	/**
	 * page and pageSize are boxed Integers with no default or lower bound here; e.g. page 0 and
	 * pageSize 0 are stored as given, and null stays null.
	 */
	private Integer page;
	private Integer pageSize;
				
				
	public GetFinancialActivityLogReportInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setSortColumn( String sortColumn ){
		this.sortColumn = sortColumn;
	}
	
	public String getSortColumn(){
		return this.sortColumn;
	}
		
	public void setSortType( String sortType ){
		this.sortType = sortType;
	}
	
	public String getSortType(){
		return this.sortType;
	}
		
	public void setType( String type ){
		this.type = type;
	}
	
	public String getType(){
		return this.type;
	}
		
	public void setUserId( String userId ){
		this.userId = userId;
	}
	
	public String getUserId(){
		return this.userId;
	}
		
	public void setChannelTenantMap( Map channelTenantMap ){
		this.channelTenantMap = channelTenantMap;
	}
	
	public Map getChannelTenantMap(){
		return this.channelTenantMap;
	}
		
	public void setChannelTenantList( List channelTenantList ){
		this.channelTenantList = channelTenantList;
	}
	
	public List getChannelTenantList(){
		return this.channelTenantList;
	}
		
	public void setChannelTenantIdList( List channelTenantIdList ){
		this.channelTenantIdList = channelTenantIdList;
	}
	
	public List getChannelTenantIdList(){
		return this.channelTenantIdList;
	}
		
	public void setChannelCode( String channelCode ){
		this.channelCode = channelCode;
	}
	
	public String getChannelCode(){
		return this.channelCode;
	}
		
	public void setTenantCodeList( List tenantCodeList ){
		this.tenantCodeList = tenantCodeList;
	}
	
	public List getTenantCodeList(){
		return this.tenantCodeList;
	}
		
	public void setCustomerId( String customerId ){
		this.customerId = customerId;
	}
	
	public String getCustomerId(){
		return this.customerId;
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
		
	public void setMenuCode( String menuCode ){
		this.menuCode = menuCode;
	}
	
	public String getMenuCode(){
		return this.menuCode;
	}
		
	public void setActionById( String actionById ){
		this.actionById = actionById;
	}
	
	public String getActionById(){
		return this.actionById;
	}
		
	public void setBillingId( String billingId ){
		this.billingId = billingId;
	}
	
	public String getBillingId(){
		return this.billingId;
	}
		
	public void setDebitAccountNo( String debitAccountNo ){
		this.debitAccountNo = debitAccountNo;
	}
	
	public String getDebitAccountNo(){
		return this.debitAccountNo;
	}
		
	public void setServiceCode( String serviceCode ){
		this.serviceCode = serviceCode;
	}
	
	public String getServiceCode(){
		return this.serviceCode;
	}
		
	public void setInstitutionCode( String institutionCode ){
		this.institutionCode = institutionCode;
	}
	
	public String getInstitutionCode(){
		return this.institutionCode;
	}
		
	public void setSuccessFlag( String successFlag ){
		this.successFlag = successFlag;
	}
	
	public String getSuccessFlag(){
		return this.successFlag;
	}
		
	public void setFileUploadName( String fileUploadName ){
		this.fileUploadName = fileUploadName;
	}
	
	public String getFileUploadName(){
		return this.fileUploadName;
	}
		
	public void setPage( Integer page ){
		this.page = page;
	}
	
	public Integer getPage(){
		return this.page;
	}
		
	public void setPageSize( Integer pageSize ){
		this.pageSize = pageSize;
	}
	
	public Integer getPageSize(){
		return this.pageSize;
	}
		
	
					
	/**
	 * Renders all twenty-three fields in declaration order. Collections print through their own
	 * toString, so a tenantCodeList holding two codes appears as tenantCodeList='[X, Y]', and the
	 * string grows with those collections because every element is included.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetFinancialActivityLogReportInput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("sortColumn='").append(sortColumn);
							sb.append("', ");
										sb.append("sortType='").append(sortType);
							sb.append("', ");
										sb.append("type='").append(type);
							sb.append("', ");
										sb.append("userId='").append(userId);
							sb.append("', ");
										sb.append("channelTenantMap='").append(channelTenantMap);
							sb.append("', ");
										sb.append("channelTenantList='").append(channelTenantList);
							sb.append("', ");
										sb.append("channelTenantIdList='").append(channelTenantIdList);
							sb.append("', ");
										sb.append("channelCode='").append(channelCode);
							sb.append("', ");
										sb.append("tenantCodeList='").append(tenantCodeList);
							sb.append("', ");
										sb.append("customerId='").append(customerId);
							sb.append("', ");
										sb.append("fromDate='").append(fromDate);
							sb.append("', ");
										sb.append("toDate='").append(toDate);
							sb.append("', ");
										sb.append("menuCode='").append(menuCode);
							sb.append("', ");
										sb.append("actionById='").append(actionById);
							sb.append("', ");
										sb.append("billingId='").append(billingId);
							sb.append("', ");
										sb.append("debitAccountNo='").append(debitAccountNo);
							sb.append("', ");
										sb.append("serviceCode='").append(serviceCode);
							sb.append("', ");
										sb.append("institutionCode='").append(institutionCode);
							sb.append("', ");
										sb.append("successFlag='").append(successFlag);
							sb.append("', ");
										sb.append("fileUploadName='").append(fileUploadName);
							sb.append("', ");
										sb.append("page='").append(page);
							sb.append("', ");
										sb.append("pageSize='").append(pageSize);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
