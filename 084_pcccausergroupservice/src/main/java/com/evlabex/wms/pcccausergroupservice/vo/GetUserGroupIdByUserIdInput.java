/*
 * Input holding two strings, structure and userId, both marked mandatory under the BASE group. The
 * accessors store and return values with no checks.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserGroupIdByUserIdInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Stored as given. An empty string or null passes through the setter unchanged.
     */
    @Mandatory(value = "BASE")
    private String userId;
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
     * @param userId
     * */
    public void setUserId(String userId){
        this.userId = userId;
    }
    /**
     * 获取
     * @return 
     */
    public String getUserId(){
        return this.userId;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Gives, for example, structure='S', userId='null' when no user id was set.
        return "GetUserGroupIdByUserIdInput{" + "structure='" + this.structure + "'" + ", userId='" + this.userId + "'" + "}";
    }
}
