/*
 * Request holder with six values: a structure string, a corporate id, two raw lists and two
 * tenant-code strings. Three of them, structure, channelTenantList and channelTenantIdList, are
 * marked mandatory under the BASE group. The other three carry no marker and may stay null.
 * Setters store each value as given and getters return it unchanged. Nothing here links the two
 * lists or checks that their sizes match.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserGroupDropListBySpecificOrExcludeTenant2Input {
    /**
     * Mandatory under BASE like the two lists below. The marker does not stop the setter from
     * receiving null.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * No mandatory marker, so this may be null in a valid request.
     */
    private String corporateId;
    /**
     * Raw List, so its element type is whatever the caller put in. The setter keeps the caller's
     * list, so later edits to it change this request.
     */
    @Mandatory(value = "BASE")
    private List channelTenantList;
    /**
     * Optional string with no marker. It is stored and printed exactly as given.
     */
    private String tenantCodeInput;
    /**
     * A second mandatory raw List, separate from channelTenantList. The two are set and read
     * independently, and no check keeps them aligned.
     */
    @Mandatory(value = "BASE")
    private List channelTenantIdList;
    /**
     * Optional like tenantCodeInput. It may be null, and the class never compares the two codes.
     */
    private String tenantCodeExclude;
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
     * @param corporateId
     * */
    public void setCorporateId(String corporateId){
        this.corporateId = corporateId;
    }
    /**
     * 获取
     * @return 
     */
    public String getCorporateId(){
        return this.corporateId;
    }
    /**
     * 设置
     * @param channelTenantList
     * */
    public void setChannelTenantList(List channelTenantList){
        this.channelTenantList = channelTenantList;
    }
    /**
     * 获取
     * @return 
     */
    public List getChannelTenantList(){
        return this.channelTenantList;
    }
    /**
     * 设置
     * @param tenantCodeInput
     * */
    public void setTenantCodeInput(String tenantCodeInput){
        this.tenantCodeInput = tenantCodeInput;
    }
    /**
     * 获取
     * @return 
     */
    public String getTenantCodeInput(){
        return this.tenantCodeInput;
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
     * 设置
     * @param tenantCodeExclude
     * */
    public void setTenantCodeExclude(String tenantCodeExclude){
        this.tenantCodeExclude = tenantCodeExclude;
    }
    /**
     * 获取
     * @return 
     */
    public String getTenantCodeExclude(){
        return this.tenantCodeExclude;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Prints all six fields in declaration order, each in quotes. For example, structure='S',
        // corporateId='null', channelTenantList='[A, B]' when the corporate id is unset.
        return "GetUserGroupDropListBySpecificOrExcludeTenant2Input{" + "structure='" + this.structure + "'" + ", corporateId='" + this.corporateId + "'" + ", channelTenantList='" + this.channelTenantList + "'" + ", tenantCodeInput='" + this.tenantCodeInput + "'" + ", channelTenantIdList='" + this.channelTenantIdList + "'" + ", tenantCodeExclude='" + this.tenantCodeExclude + "'" + "}";
    }
}
