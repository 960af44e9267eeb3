/*
 * Output holder that returns a structure string, a success flag, a message and a raw List under
 * userGroupDroplist. Each field is null until its setter runs, and the setters do not depend on
 * one another. A caller should read isSuccess before using the list, since a failed result may
 * leave it unset.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserGroupScopeUserGroupDropListByExcludeMenuOutput {
    /**
     * Output-side copy of the request's structure name. The class does not fill it on its own;
     * whatever builds the result must call setStructure.
     */
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The accessor names use Droplist with a lower-case l, so they differ in case from the
     * DropList spelling in the class name. Reflection or serialisation that matches by name sees
     * userGroupDroplist. The list is raw and is stored by reference.
     */
    private List userGroupDroplist;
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
     * @param userGroupDroplist
     * */
    public void setUserGroupDroplist(List userGroupDroplist){
        this.userGroupDroplist = userGroupDroplist;
    }
    /**
     * 获取
     * @return 
     */
    public List getUserGroupDroplist(){
        return this.userGroupDroplist;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Prints all four fields in declaration order, quoted, for example userGroupDroplist='[]'
        // for an empty list or 'null' when never set.
        return "GetUserGroupScopeUserGroupDropListByExcludeMenuOutput{" + "structure='" + this.structure + "'" + ", isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + ", userGroupDroplist='" + this.userGroupDroplist + "'" + "}";
    }
}
