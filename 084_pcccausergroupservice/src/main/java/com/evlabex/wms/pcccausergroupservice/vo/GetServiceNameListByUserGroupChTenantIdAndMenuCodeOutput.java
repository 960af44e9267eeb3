/*
 * Returns a raw List of results together with a string success flag and a message. Each field is
 * independent and starts as null. A failed call may leave the list unset, so a caller should check
 * isSuccess before iterating it.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput {
    /**
     * Raw List, so element types are not checked and readers must cast. The setter stores the
     * caller's list itself, not a copy.
     */
    private List serviceNameList;
    private String isSuccess;
    private String message;
    /**
     * 设置
     * @param serviceNameList
     * */
    public void setServiceNameList(List serviceNameList){
        this.serviceNameList = serviceNameList;
    }
    /**
     * 获取
     * @return 
     */
    public List getServiceNameList(){
        return this.serviceNameList;
    }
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
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // The list comes first in the printed form, unlike the field order of other outputs. Its
        // own toString is quoted, so an empty ArrayList prints as serviceNameList='[]'.
        return "GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput{" + "serviceNameList='" + this.serviceNameList + "'" + ", isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + "}";
    }
}
