/*
 * Holds the lookup keys for preparing a pending task: channel tenant id, service code, menu code
 * and user group id, all Strings, plus structure. Structure is the only field marked
 * @Mandatory("BASE").
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePendingTaskInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * These four keys carry no mandatory marking and no checks here, so any of them may be null or
     * empty when the object reaches its consumer.
     */
    private String channelTenantId;
    private String serviceCode;
    private String menuCode;
    private String userGroupId;
    
    public void setStructure(String structure){
       this.structure=structure;
    }
    
    public String getStructure(){
        return structure;
    }
    
    public void setChannelTenantId(String channelTenantId){
       this.channelTenantId=channelTenantId;
    }
    
    public String getChannelTenantId(){
        return channelTenantId;
    }
    
    public void setServiceCode(String serviceCode){
       this.serviceCode=serviceCode;
    }
    
    public String getServiceCode(){
        return serviceCode;
    }
    
    public void setMenuCode(String menuCode){
       this.menuCode=menuCode;
    }
    
    public String getMenuCode(){
        return menuCode;
    }
    
    public void setUserGroupId(String userGroupId){
       this.userGroupId=userGroupId;
    }
    
    public String getUserGroupId(){
        return userGroupId;
    }
    
    /**
     * Each key is quoted, so an empty string shows as '' and a null shows as 'null'.
     */
    public String toString() { 
        return "PreparePendingTaskInput{" +
        "structure='" + structure + '\'' +
        ", channelTenantId='" + channelTenantId + '\'' +
        ", serviceCode='" + serviceCode + '\'' +
        ", menuCode='" + menuCode + '\'' +
        ", userGroupId='" + userGroupId + '\'' +
        '}';
    }
}
