/*
 * Input bean where structure, the raw Map channelTenantMap and the raw List tenantList carry
 * @Mandatory with the value BASE, while userGroupId and pccUserId have no such mark. Every
 * accessor just stores or returns the reference it was given.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveUserChannelTenantByByChannelTenantIdInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Raw Map, so reading entries needs casts; the getter returns the stored instance itself.
	 */
	@Mandatory(value = "BASE")
	private Map channelTenantMap;
	/**
	 * Here tenantList is a List, like the tenant list that SavePCCUserChannelTenantInput holds
	 * under the name tenantLIst.
	 */
	@Mandatory(value = "BASE")
	private List tenantList;
	private String userGroupId;
	private String pccUserId;
	

   public void setStructure(String structure){
      this.structure = structure;
   }
   public String getStructure(){
      return this.structure;
   }
   public void setChannelTenantMap(Map channelTenantMap){
      this.channelTenantMap = channelTenantMap;
   }
   public Map getChannelTenantMap(){
      return this.channelTenantMap;
   }
   public void setTenantList(List tenantList){
      this.tenantList = tenantList;
   }
   public List getTenantList(){
      return this.tenantList;
   }
   public void setUserGroupId(String userGroupId){
      this.userGroupId = userGroupId;
   }
   public String getUserGroupId(){
      return this.userGroupId;
   }
   public void setPccUserId(String pccUserId){
      this.pccUserId = pccUserId;
   }
   public String getPccUserId(){
      return this.pccUserId;
   }

   /**
    * Fields print in declaration order, each in single quotes.
    */
   public String toString(){
      return "SaveUserChannelTenantByByChannelTenantIdInput{"+
         "structure='"+structure+'\''+
         ", channelTenantMap='"+channelTenantMap+'\''+
         ", tenantList='"+tenantList+'\''+
         ", userGroupId='"+userGroupId+'\''+
         ", pccUserId='"+pccUserId+'\''+
         '}';
   }

}
