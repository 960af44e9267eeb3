/*
 * Input holder for a request keyed by structure and userGroupChTenantId, both flagged mandatory
 * under the BASE group. Values pass straight through the setters and getters. Whatever enforces
 * the flag lies outside this class, so an instance can still hold nulls.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetServiceMenuAccountMapByUserGroupChTenantIdInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Stored exactly as given, with no trimming or format check. An empty string and null are both
     * kept unchanged.
     */
    @Mandatory(value = "BASE")
    private String userGroupChTenantId;
    /**
     * 设置
     * @param structure
     * */
    public void setStructure(String structure){
        this.structure = structure;
    }
    /**
     * 获取
     * @return 
     */
    public String getStructure(){
        return this.structure;
    }
    /**
     * 设置
     * @param userGroupChTenantId
     * */
    public void setUserGroupChTenantId(String userGroupChTenantId){
        this.userGroupChTenantId = userGroupChTenantId;
    }
    /**
     * 获取
     * @return 
     */
    public String getUserGroupChTenantId(){
        return this.userGroupChTenantId;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Produces text such as structure='S1', userGroupChTenantId='T9'. A missing value appears
        // as 'null' rather than being left out.
        return "GetServiceMenuAccountMapByUserGroupChTenantIdInput{" + "structure='" + this.structure + "'" + ", userGroupChTenantId='" + this.userGroupChTenantId + "'" + "}";
    }
}
