/*
 * Output holder with three plain strings: a success flag, a message and a single userGroupId. All
 * three are null until set and are never derived from one another. When the success flag shows
 * failure, userGroupId may still be null.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserGroupIdByUserIdOutput {
    private String isSuccess;
    private String message;
    /**
     * A single string rather than a collection, so this holder can carry only one id per result.
     */
    private String userGroupId;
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
     * @param userGroupId
     * */
    public void setUserGroupId(String userGroupId){
        this.userGroupId = userGroupId;
    }
    /**
     * 获取
     * @return 
     */
    public String getUserGroupId(){
        return this.userGroupId;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Every value is quoted. For example, isSuccess='Y', message='null', userGroupId='G1' when
        // only the flag and the id were set.
        return "GetUserGroupIdByUserIdOutput{" + "isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + ", userGroupId='" + this.userGroupId + "'" + "}";
    }
}
