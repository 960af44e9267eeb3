/*
 * Result holder with a string success flag, a message and a raw Map, all null until set. The three
 * fields are independent. An error result can leave groupMap null, so callers should test
 * isSuccess before reading the map.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput {
    private String isSuccess;
    private String message;
    /**
     * Untyped Map, so entries come back as Object and need casts. The setter stores the given
     * reference as is, with no defensive copy.
     */
    private Map groupMap; 

    /**
     * 设置
     * @param isSuccess
     * */
    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    /**
     * 获取
     * @return 
     */
    public String getIsSuccess(){
        return this.isSuccess;
    }
    /**
     * 设置
     * @param message
     * */
    public void setMessage(String message){
        this.message = message;
    }
    /**
     * 获取
     * @return 
     */
    public String getMessage(){
        return this.message;
    }
    /**
     * 设置
     * @param groupMap
     * */
    public void setGroupMap(Map groupMap){
        this.groupMap = groupMap;
    }
    /**
     * 获取
     * @return 
     */
    public Map getGroupMap(){
        return this.groupMap;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Quotes surround every value, including the map's own toString output. For example, an
        // empty HashMap prints as groupMap='{}', and an unset one prints as groupMap='null'.
        return "GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput{" + "isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + ", groupMap='" + this.groupMap + "'" + "}";
    }
}
