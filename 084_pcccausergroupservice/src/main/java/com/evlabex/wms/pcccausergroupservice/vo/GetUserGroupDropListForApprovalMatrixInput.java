/*
 * Request holder with eight values: structure, a corporate id, two raw lists, two tenant-code
 * strings, a raw map and a further raw list. Four are marked mandatory under the BASE group:
 * structure, channelTenantList, channelTenantIdList and channelTenantMap. The rest may stay null.
 * Each setter stores its argument by reference and each getter returns it unchanged. Nothing in
 * the class checks that the map and the lists describe the same tenants.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetUserGroupDropListForApprovalMatrixInput {
    /**
     * Marked mandatory under BASE, though the setter itself accepts any string, including null.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Unmarked, so it can be null in an otherwise complete request.
     */
    private String corporateId;
    /**
     * Raw List kept by reference. It is required alongside channelTenantIdList and
     * channelTenantMap.
     */
    @Mandatory(value = "BASE")
    private List channelTenantList;
    /**
     * Optional single code, distinct from the tenantCodeList field further down.
     */
    private String tenantCodeInput;
    /**
     * Mandatory raw List, set independently of channelTenantList with no size or content check
     * between them.
     */
    @Mandatory(value = "BASE")
    private List channelTenantIdList;
    /**
     * Optional string, stored as given.
     */
    private String tenantCodeExclude;
    /**
     * Raw Map with no key or value types and marked mandatory. Callers cast what they read.
     * Because the setter keeps the caller's map, later changes to it are seen here.
     */
    @Mandatory(value = "BASE")
    private Map channelTenantMap;
    /**
     * Optional raw List, and the only list in this class without the BASE marker. It may be null.
     */
    private List tenantCodeList;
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
     * 设置
     * @param channelTenantMap
     * */
    public void setChannelTenantMap(Map channelTenantMap){
        this.channelTenantMap = channelTenantMap;
    }
    /**
     * 获取
     * @return 
     */
    public Map getChannelTenantMap(){
        return this.channelTenantMap;
    }
    /**
     * 设置
     * @param tenantCodeList
     * */
    public void setTenantCodeList(List tenantCodeList){
        this.tenantCodeList = tenantCodeList;
    }
    /**
     * 获取
     * @return 
     */
    public List getTenantCodeList(){
        return this.tenantCodeList;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Prints all eight fields in declaration order, each quoted. A map field shows its own
        // toString, so an empty HashMap prints as channelTenantMap='{}' and an unset one as
        // channelTenantMap='null'.
        return "GetUserGroupDropListForApprovalMatrixInput{" + "structure='" + this.structure + "'" + ", corporateId='" + this.corporateId + "'" + ", channelTenantList='" + this.channelTenantList + "'" + ", tenantCodeInput='" + this.tenantCodeInput + "'" + ", channelTenantIdList='" + this.channelTenantIdList + "'" + ", tenantCodeExclude='" + this.tenantCodeExclude + "'" + ", channelTenantMap='" + this.channelTenantMap + "'" + ", tenantCodeList='" + this.tenantCodeList + "'" + "}";
    }
}
