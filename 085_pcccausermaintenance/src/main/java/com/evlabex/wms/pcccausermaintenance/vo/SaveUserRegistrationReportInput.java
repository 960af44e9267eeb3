/*
 * Input bean for one save call: a structure string and a raw List channelTenantIdList, the only
 * two fields marked @Mandatory with the value BASE, plus three raw Maps and eight optional
 * Strings. No constructor is declared, so every field starts null, and setters store their
 * argument as is without checks or copies. The class has no logic beyond accessors and a toString
 * that lists all thirteen fields.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveUserRegistrationReportInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * role, approvalLevel and userGroupMap are raw Maps, so callers cast what they read, and each
	 * getter returns the stored instance rather than a copy.
	 */
	private Map role;
	private Map approvalLevel;
	private Map userGroupMap;
	/**
	 * Raw List of channel tenant ids; its element type is not checked, and an empty list is kept
	 * as given since nothing here inspects it.
	 */
	@Mandatory(value = "BASE")
	private List channelTenantIdList;
	private String createdByName;
	private String tenantDisplay;
	private String customerName;
	private String createdById;
	private String corpId;
	private String userName;
	private String uuidPCCUser;
	private String userId;
	

   public void setStructure(String structure){
      this.structure = structure;
   }
   public String getStructure(){
      return this.structure;
   }
   public void setRole(Map role){
      this.role = role;
   }
   public Map getRole(){
      return this.role;
   }
   public void setApprovalLevel(Map approvalLevel){
      this.approvalLevel = approvalLevel;
   }
   public Map getApprovalLevel(){
      return this.approvalLevel;
   }
   public void setUserGroupMap(Map userGroupMap){
      this.userGroupMap = userGroupMap;
   }
   public Map getUserGroupMap(){
      return this.userGroupMap;
   }
   public void setChannelTenantIdList(List channelTenantIdList){
      this.channelTenantIdList = channelTenantIdList;
   }
   public List getChannelTenantIdList(){
      return this.channelTenantIdList;
   }
   public void setCreatedByName(String createdByName){
      this.createdByName = createdByName;
   }
   public String getCreatedByName(){
      return this.createdByName;
   }
   public void setTenantDisplay(String tenantDisplay){
      this.tenantDisplay = tenantDisplay;
   }
   public String getTenantDisplay(){
      return this.tenantDisplay;
   }
   public void setCustomerName(String customerName){
      this.customerName = customerName;
   }
   public String getCustomerName(){
      return this.customerName;
   }
   public void setCreatedById(String createdById){
      this.createdById = createdById;
   }
   public String getCreatedById(){
      return this.createdById;
   }
   public void setCorpId(String corpId){
      this.corpId = corpId;
   }
   public String getCorpId(){
      return this.corpId;
   }
   public void setUserName(String userName){
      this.userName = userName;
   }
   public String getUserName(){
      return this.userName;
   }
   public void setUuidPCCUser(String uuidPCCUser){
      this.uuidPCCUser = uuidPCCUser;
   }
   public String getUuidPCCUser(){
      return this.uuidPCCUser;
   }
   public void setUserId(String userId){
      this.userId = userId;
   }
   public String getUserId(){
      return this.userId;
   }

   /**
    * Lists all thirteen fields in declaration order, each quoted, so nulls print as 'null'.
    */
   public String toString(){
      return "SaveUserRegistrationReportInput{"+
         "structure='"+structure+'\''+
         ", role='"+role+'\''+
         ", approvalLevel='"+approvalLevel+'\''+
         ", userGroupMap='"+userGroupMap+'\''+
         ", channelTenantIdList='"+channelTenantIdList+'\''+
         ", createdByName='"+createdByName+'\''+
         ", tenantDisplay='"+tenantDisplay+'\''+
         ", customerName='"+customerName+'\''+
         ", createdById='"+createdById+'\''+
         ", corpId='"+corpId+'\''+
         ", userName='"+userName+'\''+
         ", uuidPCCUser='"+uuidPCCUser+'\''+
         ", userId='"+userId+'\''+
         '}';
   }

}
