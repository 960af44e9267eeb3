/*
 * Input bean of seventeen fields: structure and channel are the only ones marked @Mandatory with
 * the value BASE, the rest being optional Strings, two Integers and one raw List. Setters store
 * their arguments without checks, copies or defaults, and getters hand back the same references,
 * so a field left unset reads as null. The class computes nothing itself; its toString lists every
 * field in declaration order.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SendPasswordAndGeneratePasswordInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	private String language;
	/**
	 * Boxed Integer with no default, so it is null until set; unboxing it to int in that state
	 * throws NullPointerException.
	 */
	private Integer minLengthPass;
	@Mandatory(value = "BASE")
	private String channel;
	private String emailCenter;
	private String bankWebsite;
	private String faxCenter;
	private String phoneCenter;
	private String emailAddress;
	private String channelName;
	private String username;
	private String corporateName;
	/**
	 * Raw List, so elements come out as Object and need casts by the reader.
	 */
	private List mediaDeliverCUList;
	/**
	 * Stored apart from mediaDeliverCUList: setting the list does not update this value, nor the
	 * other way round, so the two can differ, for example a three-element list with a size of 2 or
	 * null.
	 */
	private Integer mediaDeliverCUListSize;
	private String userId;
	private String mobilePhoneNo;
	private String corpId;
	

   public void setStructure(String structure){
      this.structure = structure;
   }
   public String getStructure(){
      return this.structure;
   }
   public void setLanguage(String language){
      this.language = language;
   }
   public String getLanguage(){
      return this.language;
   }
   /**
    * Accepts null, zero or a negative number as given; no range is enforced here.
    */
   public void setMinLengthPass(Integer minLengthPass){
      this.minLengthPass = minLengthPass;
   }
   public Integer getMinLengthPass(){
      return this.minLengthPass;
   }
   public void setChannel(String channel){
      this.channel = channel;
   }
   public String getChannel(){
      return this.channel;
   }
   public void setEmailCenter(String emailCenter){
      this.emailCenter = emailCenter;
   }
   public String getEmailCenter(){
      return this.emailCenter;
   }
   public void setBankWebsite(String bankWebsite){
      this.bankWebsite = bankWebsite;
   }
   public String getBankWebsite(){
      return this.bankWebsite;
   }
   public void setFaxCenter(String faxCenter){
      this.faxCenter = faxCenter;
   }
   public String getFaxCenter(){
      return this.faxCenter;
   }
   public void setPhoneCenter(String phoneCenter){
      this.phoneCenter = phoneCenter;
   }
   public String getPhoneCenter(){
      return this.phoneCenter;
   }
   public void setEmailAddress(String emailAddress){
      this.emailAddress = emailAddress;
   }
   public String getEmailAddress(){
      return this.emailAddress;
   }
   public void setChannelName(String channelName){
      this.channelName = channelName;
   }
   public String getChannelName(){
      return this.channelName;
   }
   public void setUsername(String username){
      this.username = username;
   }
   public String getUsername(){
      return this.username;
   }
   public void setCorporateName(String corporateName){
      this.corporateName = corporateName;
   }
   public String getCorporateName(){
      return this.corporateName;
   }
   public void setMediaDeliverCUList(List mediaDeliverCUList){
      this.mediaDeliverCUList = mediaDeliverCUList;
   }
   public List getMediaDeliverCUList(){
      return this.mediaDeliverCUList;
   }
   /**
    * Set independently; callers that want it to match the list must pass mediaDeliverCUList.size()
    * themselves.
    */
   public void setMediaDeliverCUListSize(Integer mediaDeliverCUListSize){
      this.mediaDeliverCUListSize = mediaDeliverCUListSize;
   }
   public Integer getMediaDeliverCUListSize(){
      return this.mediaDeliverCUListSize;
   }
   public void setUserId(String userId){
      this.userId = userId;
   }
   public String getUserId(){
      return this.userId;
   }
   public void setMobilePhoneNo(String mobilePhoneNo){
      this.mobilePhoneNo = mobilePhoneNo;
   }
   public String getMobilePhoneNo(){
      return this.mobilePhoneNo;
   }
   public void setCorpId(String corpId){
      this.corpId = corpId;
   }
   public String getCorpId(){
      return this.corpId;
   }

   /**
    * Quotes each of the seventeen values; a null Integer prints as 'null' just as a null String
    * does.
    */
   public String toString(){
      return "SendPasswordAndGeneratePasswordInput{"+
         "structure='"+structure+'\''+
         ", language='"+language+'\''+
         ", minLengthPass='"+minLengthPass+'\''+
         ", channel='"+channel+'\''+
         ", emailCenter='"+emailCenter+'\''+
         ", bankWebsite='"+bankWebsite+'\''+
         ", faxCenter='"+faxCenter+'\''+
         ", phoneCenter='"+phoneCenter+'\''+
         ", emailAddress='"+emailAddress+'\''+
         ", channelName='"+channelName+'\''+
         ", username='"+username+'\''+
         ", corporateName='"+corporateName+'\''+
         ", mediaDeliverCUList='"+mediaDeliverCUList+'\''+
         ", mediaDeliverCUListSize='"+mediaDeliverCUListSize+'\''+
         ", userId='"+userId+'\''+
         ", mobilePhoneNo='"+mobilePhoneNo+'\''+
         ", corpId='"+corpId+'\''+
         '}';
   }

}
