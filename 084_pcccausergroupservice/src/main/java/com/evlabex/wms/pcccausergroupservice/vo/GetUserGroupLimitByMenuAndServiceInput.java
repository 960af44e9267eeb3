/*
 * Request holder with a mandatory structure string and six optional filters: two Integer paging
 * values and four string codes. Only structure carries the BASE marker, so any mix of the other
 * fields may be null. The class applies no defaults: a missing currentPage or pageSize stays null
 * rather than becoming a number.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserGroupLimitByMenuAndServiceInput {
    /**
     * The only field in this class marked mandatory under BASE.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Boxed Integer, so it is null when not supplied. Unboxing it into an int without a null check
     * throws NullPointerException. No range is enforced, so zero or negative values are stored as
     * given.
     */
    private Integer currentPage;
    /**
     * Also a boxed Integer with no default or bounds. A null or zero page size passes through
     * unchanged.
     */
    private Integer pageSize;
    /**
     * Optional code. It is independent of menuCode, and both may be set, one of them, or neither.
     */
    private String serviceCode;
    private String menuCode;
    /**
     * Optional and unmarked, unlike the mandatory ids in other inputs in this package.
     */
    private String userGroupId;
    /**
     * A single string id, not a list. Each request can therefore carry only one channel tenant.
     */
    private String channelTenantId;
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
     * @param currentPage
     * */
    public void setCurrentPage(Integer currentPage){
        this.currentPage = currentPage;
    }
    /**
     * 获取
     * @return 
     */
    public Integer getCurrentPage(){
        return this.currentPage;
    }
    /**
     * 设置
     * @param pageSize
     * */
    public void setPageSize(Integer pageSize){
        this.pageSize = pageSize;
    }
    /**
     * 获取
     * @return 
     */
    public Integer getPageSize(){
        return this.pageSize;
    }
    /**
     * 设置
     * @param serviceCode
     * */
    public void setServiceCode(String serviceCode){
        this.serviceCode = serviceCode;
    }
    /**
     * 获取
     * @return 
     */
    public String getServiceCode(){
        return this.serviceCode;
    }
    /**
     * 设置
     * @param menuCode
     * */
    public void setMenuCode(String menuCode){
        this.menuCode = menuCode;
    }
    /**
     * 获取
     * @return 
     */
    public String getMenuCode(){
        return this.menuCode;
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
     * 设置
     * @param channelTenantId
     * */
    public void setChannelTenantId(String channelTenantId){
        this.channelTenantId = channelTenantId;
    }
    /**
     * 获取
     * @return 
     */
    public String getChannelTenantId(){
        return this.channelTenantId;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Integers are quoted like strings, so currentPage=1 prints as currentPage='1' and a null
        // pageSize prints as pageSize='null'.
        return "GetUserGroupLimitByMenuAndServiceInput{" + "structure='" + this.structure + "'" + ", currentPage='" + this.currentPage + "'" + ", pageSize='" + this.pageSize + "'" + ", serviceCode='" + this.serviceCode + "'" + ", menuCode='" + this.menuCode + "'" + ", userGroupId='" + this.userGroupId + "'" + ", channelTenantId='" + this.channelTenantId + "'" + "}";
    }
}
