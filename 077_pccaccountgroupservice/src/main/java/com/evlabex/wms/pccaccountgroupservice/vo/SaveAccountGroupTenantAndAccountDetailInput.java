/*
 * Carries a save request that combines tenant data with account groups: creator name and time,
 * idOfAccountGroup, channel, a raw List of tenant ids, a corp id and a raw List of account groups.
 * structure and accountGroupList are the only two fields marked Mandatory with value BASE.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveAccountGroupTenantAndAccountDetailInput{
	
	@Mandatory(value = "BASE")
	private String structure;
	
	private String createdBy;
	
	/**
	 * Boxed Long: null means unset, and unboxing it into a long throws NullPointerException.
	 */
	private Long createdDate;
	
	/**
	 * idOfAccountGroup is a String, not a number, and is not marked Mandatory.
	 */
	private String idOfAccountGroup;
	
	private String channel;
	
	private List tenantIdList;
	
	private String corpId;
	
	@Mandatory(value = "BASE")
	private List accountGroupList;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}
	
	public String getCreatedBy(){
		return this.createdBy;
	}
	public void setCreatedDate(Long createdDate){
		this.createdDate = createdDate;
	}
	
	public Long getCreatedDate(){
		return this.createdDate;
	}
	public void setIdOfAccountGroup(String idOfAccountGroup){
		this.idOfAccountGroup = idOfAccountGroup;
	}
	
	public String getIdOfAccountGroup(){
		return this.idOfAccountGroup;
	}
	public void setChannel(String channel){
		this.channel = channel;
	}
	
	public String getChannel(){
		return this.channel;
	}
	public void setTenantIdList(List tenantIdList){
		this.tenantIdList = tenantIdList;
	}
	
	public List getTenantIdList(){
		return this.tenantIdList;
	}
	public void setCorpId(String corpId){
		this.corpId = corpId;
	}
	
	public String getCorpId(){
		return this.corpId;
	}
	/**
	 * Stores the caller's List reference, so later changes to that list are seen through
	 * getAccountGroupList.
	 */
	public void setAccountGroupList(List accountGroupList){
		this.accountGroupList = accountGroupList;
	}
	
	public List getAccountGroupList(){
		return this.accountGroupList;
	}
	

	/**
	 * Quotes every value, so an empty standard list prints as accountGroupList='[]'.
	 */
	@Override
	public String toString() {
		return "SaveAccountGroupTenantAndAccountDetailInput{" + 
		 "structure='" + structure + '\'' + 
		 ", createdBy='" + createdBy + '\'' + 
		 ", createdDate='" + createdDate + '\'' + 
		 ", idOfAccountGroup='" + idOfAccountGroup + '\'' + 
		 ", channel='" + channel + '\'' + 
		 ", tenantIdList='" + tenantIdList + '\'' + 
		 ", corpId='" + corpId + '\'' + 
		 ", accountGroupList='" + accountGroupList + '\'' + 
		 '}';
	}
}
