/*
 * Output with a string success flag, a message and a raw Map named limitResult. All three start
 * null and are set separately, so an error result may leave the map unset. Readers should check
 * isSuccess before using it.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetUserGroupLimitByMenuAndServiceOutput {
    private String isSuccess;
    private String message;
    /**
     * Raw Map, so keys and values come back as Object. The setter holds the caller's map itself.
     */
    private Map limitResult; 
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
     * @param limitResult
     * */
    public void setLimitResult(Map limitResult){
        this.limitResult = limitResult;
    }
    /**
     * 获取
     * @return 
     */
    public Map getLimitResult(){
        return this.limitResult;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Quotes every value and embeds the map's own text, for example limitResult='{}' for an
        // empty map.
        return "GetUserGroupLimitByMenuAndServiceOutput{" + "isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + ", limitResult='" + this.limitResult + "'" + "}";
    }
}
