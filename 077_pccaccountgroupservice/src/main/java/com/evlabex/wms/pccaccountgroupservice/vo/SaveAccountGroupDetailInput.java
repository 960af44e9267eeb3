/*
 * Carries a save request for account-group details: a raw List of account details, a raw Map named
 * accountGroupTenantIdMap, creator name and time, channel, a raw List of tenant ids and a corp id.
 * Two fields, structure and accountDetailList, carry the Mandatory annotation with value BASE;
 * every other field may be left null.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveAccountGroupDetailInput{
	
	@Mandatory(value = "BASE")
	private String structure;
	
	@Mandatory(value = "BASE")
	private List accountDetailList;
	
	private Map accountGroupTenantIdMap;
	
	private String createdBy;
	
	/**
	 * createdDate is a boxed Long with no unit shown here, so null means unset and unboxing it
	 * throws NullPointerException.
	 */
	private Long createdDate;
	
	private String channel;
	
	private List tenantIdList;
	
	private String corpId;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	/**
	 * Keeps the passed List reference, not a copy, so edits to it after this call change what
	 * getAccountDetailList returns.
	 */
	public void setAccountDetailList(List accountDetailList){
		this.accountDetailList = accountDetailList;
	}
	
	public List getAccountDetailList(){
		return this.accountDetailList;
	}
	public void setAccountGroupTenantIdMap(Map accountGroupTenantIdMap){
		this.accountGroupTenantIdMap = accountGroupTenantIdMap;
	}
	
	public Map getAccountGroupTenantIdMap(){
		return this.accountGroupTenantIdMap;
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
	 * createdDate prints as its raw number in quotes, e.g. createdDate='0' for zero, and maps and
	 * lists print through their own toString.
	 */
	@Override
	public String toString() {
		return "SaveAccountGroupDetailInput{" + 
		 "structure='" + structure + '\'' + 
		 ", accountDetailList='" + accountDetailList + '\'' + 
		 ", accountGroupTenantIdMap='" + accountGroupTenantIdMap + '\'' + 
		 ", createdBy='" + createdBy + '\'' + 
		 ", createdDate='" + createdDate + '\'' + 
		 ", channel='" + channel + '\'' + 
		 ", tenantIdList='" + tenantIdList + '\'' + 
		 ", corpId='" + corpId + '\'' + 
		 '}';
	}
}
