/*
 * Input bean where all five fields carry @Mandatory with the value BASE: the structure, pccUserId
 * and userGroupId strings, a raw List tenantLIst and a raw Map channelTenantMap. Setters store
 * what they are given without checks or copies.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SavePCCUserChannelTenantInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	@Mandatory(value = "BASE")
	private String pccUserId;
	@Mandatory(value = "BASE")
	private String userGroupId;
	/**
	 * Raw List, so the element type is unchecked; getTenantLIst returns the stored instance, and
	 * the accessor names keep the field's capitalisation.
	 */
	@Mandatory(value = "BASE")
	private List tenantLIst;
	/**
	 * Raw Map; keys and values come out as Object and must be cast by the reader.
	 */
	@Mandatory(value = "BASE")
	private Map channelTenantMap;
	

   public void setStructure(String structure){
      this.structure = structure;
   }
   public String getStructure(){
      return this.structure;
   }
   public void setPccUserId(String pccUserId){
      this.pccUserId = pccUserId;
   }
   public String getPccUserId(){
      return this.pccUserId;
   }
   public void setUserGroupId(String userGroupId){
      this.userGroupId = userGroupId;
   }
   public String getUserGroupId(){
      return this.userGroupId;
   }
   public void setTenantLIst(List tenantLIst){
      this.tenantLIst = tenantLIst;
   }
   public List getTenantLIst(){
      return this.tenantLIst;
   }
   public void setChannelTenantMap(Map channelTenantMap){
      this.channelTenantMap = channelTenantMap;
   }
   public Map getChannelTenantMap(){
      return this.channelTenantMap;
   }

   public String toString(){
      return "SavePCCUserChannelTenantInput{"+
         "structure='"+structure+'\''+
         ", pccUserId='"+pccUserId+'\''+
         ", userGroupId='"+userGroupId+'\''+
         ", tenantLIst='"+tenantLIst+'\''+
         ", channelTenantMap='"+channelTenantMap+'\''+
         '}';
   }
}
