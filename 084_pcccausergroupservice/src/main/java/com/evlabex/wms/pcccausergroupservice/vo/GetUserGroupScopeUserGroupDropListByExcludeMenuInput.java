/*
 * Input holding a structure string, a corpId string and a raw list of channel tenant ids. All
 * three are marked mandatory under the BASE group. Values pass through the accessors unchanged and
 * without validation.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserGroupScopeUserGroupDropListByExcludeMenuInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Named corpId here, while other inputs in this package use corporateId. A caller filling
     * several of these objects needs the right setter for each.
     */
    @Mandatory(value = "BASE")
    private String corpId;
    /**
     * Raw List held by reference with no element type. An empty list is accepted by the setter
     * just as readily as a filled one.
     */
    @Mandatory(value = "BASE")
    private List channelTenantIdList;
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
     * @param corpId
     * */
    public void setCorpId(String corpId){
        this.corpId = corpId;
    }
    /**
     * 获取
     * @return 
     */
    public String getCorpId(){
        return this.corpId;
    }
    /**
     * 设置
     * @param channelTenantIdList
     * */
    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }
    /**
     * 获取
     * @return 
     */
    public List getChannelTenantIdList(){
        return this.channelTenantIdList;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Output looks like structure='S', corpId='C1', channelTenantIdList='[T1, T2]', each value
        // quoted, with null shown as 'null'.
        return "GetUserGroupScopeUserGroupDropListByExcludeMenuInput{" + "structure='" + this.structure + "'" + ", corpId='" + this.corpId + "'" + ", channelTenantIdList='" + this.channelTenantIdList + "'" + "}";
    }
}
