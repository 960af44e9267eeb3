/*
 * Carries the package request: a structure string marked @Mandatory("BASE"), a raw
 * channelTenantList, a single channel string and a tenantCode. It is the only input shown that has
 * both a channel list and a lone channel.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPackageByChannelTenantInput {
   @Mandatory("BASE")
   private String structure;
   private List channelTenantList;
   /**
    * The single channel and the channelTenantList are independent fields; nothing here keeps them
    * consistent.
    */
   private String channel;
   private String tenantCode;

   public void setStructure(String structure) {
      this.structure = structure;
   }

   public String getStructure() {
      return this.structure;
   }

   public void setChannelTenantList(List channelTenantList) {
      this.channelTenantList = channelTenantList;
   }

   public List getChannelTenantList() {
      return this.channelTenantList;
   }

   public void setChannel(String channel) {
      this.channel = channel;
   }

   public String getChannel() {
      return this.channel;
   }

   public void setTenantCode(String tenantCode) {
      this.tenantCode = tenantCode;
   }

   public String getTenantCode() {
      return this.tenantCode;
   }

   public String toString() {
      return "GetAllPackageByChannelTenantInput{structure='" + structure + "', channelTenantList='" + channelTenantList + "', channel='" + channel + "', tenantCode='" + tenantCode + "'}";
   }


}
