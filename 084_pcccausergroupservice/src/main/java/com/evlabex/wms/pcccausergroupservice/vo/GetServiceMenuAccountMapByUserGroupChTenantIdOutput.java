/*
 * Output holder that pairs a string isSuccess flag and a message with a raw Map result. Each field
 * is null until its setter runs. No setter touches any other field, so a caller can set the map
 * without setting the flag, and readers should not assume the fields agree.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetServiceMenuAccountMapByUserGroupChTenantIdOutput {
    private String isSuccess;
    private String message;
    /**
     * Raw Map type, so the compiler cannot check what is stored. The setter also keeps the
     * caller's instance rather than copying it.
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
        // Every value is quoted, so a null map prints as groupMap='null'. Its toString output is
        // embedded directly when the map is set.
        return "GetServiceMenuAccountMapByUserGroupChTenantIdOutput{" + "isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + ", groupMap='" + this.groupMap + "'" + "}";
    }
}
