/*
 * Carries the result of a lookup back to its caller: a success flag and a message, both held as
 * plain strings, and a raw Map of results. Every field starts as null and changes only through its
 * setter, and nothing in the class checks or links the three. A caller must therefore read
 * isSuccess itself before trusting what groupMap holds.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput {
    private String isSuccess;
    private String message;
    /**
     * Raw Map with no key or value types, so readers must cast whatever they take out. The setter
     * keeps the caller's own reference, not a copy, so later changes to that map show through this
     * getter.
     */
    private Map groupMap;
    /**
     * 设置是否查询成功标识
     * @param isSuccess
     * */
    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    /**
     * 获取是否查询成功标识
     * @return 
     */
    public String getIsSuccess(){
        return this.isSuccess;
    }
    /**
     * 设置message
     * @param message
     * */
    public void setMessage(String message){
        this.message = message;
    }
    /**
     * 获取message
     * @return 
     */
    public String getMessage(){
        return this.message;
    }
    /**
     * 设置groupMap
     * @param groupMap
     * */
    public void setGroupMap(Map groupMap){
        this.groupMap = groupMap;
    }
    /**
     * 获取groupMap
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
        // Each value is wrapped in single quotes, so an unset field prints as the text null inside
        // quotes. For example, isSuccess=null and message="ok" give isSuccess='null',
        // message='ok'.
        return "GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput{" + "isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + ", groupMap='" + this.groupMap + "'" + "}";
    }
}
