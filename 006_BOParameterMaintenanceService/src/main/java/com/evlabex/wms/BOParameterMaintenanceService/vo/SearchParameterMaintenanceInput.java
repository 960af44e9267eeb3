/*
 * Holds the filters for a paged parameter search: type id and structure; optional code, name and
 * active filters; page size and current page; and the channel/tenant scoping fields. Five fields
 * carry the framework's Mandatory marker for the BASE group. The class holds state only, with
 * get/set pairs and a toString for logging.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchParameterMaintenanceInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String parameterTypeId;

    private String code;

    private String name;

    /**
     * Boolean wrapper: null means the active filter was not given, which is distinct from false.
     */
    private Boolean isActive;

    /**
     * pageSize and currentPage are Integer wrappers, so both may be null when omitted. Nothing
     * here sets a default or checks that they are positive, so a consumer that unboxes them must
     * handle null first.
     */
    private Integer pageSize;

    private Integer currentPage;

    /**
     * Mandatory for BASE, like structure and parameterTypeId. The three channel/tenant containers
     * are raw types, so their key and element types are a contract with the caller and are not
     * checked here.
     */
    @Mandatory("BASE")
    private Map channelTenantMap;

    @Mandatory("BASE")
    private List channelTenantList;

    @Mandatory("BASE")
    private List channelTenantIdList;

    private String channelCode;

    /**
     * Optional, unlike the mandatory channel/tenant lists above. It is a raw List stored by
     * reference, not copied.
     */
    private List tenantCodeList;

    private String parameterParentCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParameterTypeId(String parameterTypeId) {
        this.parameterTypeId = parameterTypeId;
    }

    public String getParameterTypeId() {
        return parameterTypeId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap() {
        return channelTenantMap;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
    }

    public void setParameterParentCode(String parameterParentCode) {
        this.parameterParentCode = parameterParentCode;
    }

    public String getParameterParentCode() {
        return parameterParentCode;
    }

    @Override
    public String toString() {
        // Wraps every value in quotes, so a pageSize of 20 prints pageSize='20' and an unset one
        // prints pageSize='null'.
        return "SearchParameterMaintenanceInput{" +
                "structure='" + structure + '\'' +
                ", parameterTypeId='" + parameterTypeId + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", isActive='" + isActive + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", tenantCodeList='" + tenantCodeList + '\'' +
                ", parameterParentCode='" + parameterParentCode + '\'' +
                '}';
    }
}
