/*
 * Output holder that returns a structure string, a success flag and a message, and three raw
 * lists: data, channelTenantIdExclude and channelTenantIdListSearch. All start as null and are set
 * independently. A caller should read isSuccess before relying on the lists. No list is derived
 * from another inside this class.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserGroupDropListForApprovalMatrixOutput {
    /**
     * An output field that echoes the same name as the input's structure field. Nothing here
     * copies it over; whatever builds the output has to set it.
     */
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List of results with no element type. The setter keeps the given instance rather than
     * copying it.
     */
    private List data;
    /**
     * Separate raw List. It is null unless its setter is called, even when data is filled.
     */
    private List channelTenantIdExclude;
    /**
     * Third independent raw List. Its contents are not tied to either of the other two lists by
     * this class.
     */
    private List channelTenantIdListSearch;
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
     * @param data
     * */
    public void setData(List data){
        this.data = data;
    }
    /**
     * 获取
     * @return 
     */
    public List getData(){
        return this.data;
    }
    /**
     * 设置
     * @param channelTenantIdExclude
     * */
    public void setChannelTenantIdExclude(List channelTenantIdExclude){
        this.channelTenantIdExclude = channelTenantIdExclude;
    }
    /**
     * 获取
     * @return 
     */
    public List getChannelTenantIdExclude(){
        return this.channelTenantIdExclude;
    }
    /**
     * 设置
     * @param channelTenantIdListSearch
     * */
    public void setChannelTenantIdListSearch(List channelTenantIdListSearch){
        this.channelTenantIdListSearch = channelTenantIdListSearch;
    }
    /**
     * 获取
     * @return 
     */
    public List getChannelTenantIdListSearch(){
        return this.channelTenantIdListSearch;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Prints the six fields in declaration order with every value quoted, for example
        // data='[]', channelTenantIdExclude='null'.
        return "GetUserGroupDropListForApprovalMatrixOutput{" + "structure='" + this.structure + "'" + ", isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + ", data='" + this.data + "'" + ", channelTenantIdExclude='" + this.channelTenantIdExclude + "'" + ", channelTenantIdListSearch='" + this.channelTenantIdListSearch + "'" + "}";
    }
}
