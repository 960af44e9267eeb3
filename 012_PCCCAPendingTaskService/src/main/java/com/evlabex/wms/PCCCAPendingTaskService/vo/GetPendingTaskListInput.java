/*
 * Holds the parameter set for a pending-task list request as a mutable bean: each of its 23
 * private fields has a plain getter and setter and appears in toString. Eleven fields carry
 * @Mandatory with the value BASE and the other twelve carry no annotation. The class reads none of
 * these annotations itself, and each setter simply assigns, so nulls and any other values are
 * stored exactly as given.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs.
 */
@VO
public class GetPendingTaskListInput {
    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private String roleCode;
    @Mandatory(value="BASE")
    private String parentTable;
    @Mandatory(value="BASE")
    private String taskInstanceTable;
    /**
     * pageSize and page are boxed Integers, so either may be null; unboxing an unset one into int
     * arithmetic throws NullPointerException.
     */
    private Integer pageSize;
    private String identifierKey;
    private String sortColumn;
    private Integer page;
    /**
     * fromDate and toDate are boxed Longs set independently: nothing here requires both to be
     * present or fromDate not to exceed toDate.
     */
    private Long fromDate;
    private Long toDate;
    private String sortType;
    @Mandatory(value="BASE")
    private String channelTenantTable;
    @Mandatory(value="BASE")
    private String dateFormat;
    @Mandatory(value="BASE")
    private String corporateId;
    @Mandatory(value="BASE")
    private String userId;
    private String createdBy;
    /**
     * channelTenantMap and the two lists after it are raw types, so their entries come back as
     * Object and readers must cast them; no element type is checked when they are set.
     */
    @Mandatory(value="BASE")
    private Map channelTenantMap;
    @Mandatory(value="BASE")
    private List channelTenantList;
    @Mandatory(value="BASE")
    private List channelTenantIdList;
    private String channelCode;
    /**
     * tenantCodeList is raw like the mandatory lists but carries no annotation, so it may stay
     * null while the others are filled.
     */
    private List tenantCodeList;
    private String actionTypeCode;
    private String menuCode;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setParentTable(String parentTable) {
        this.parentTable = parentTable;
    }

    public String getParentTable() {
        return parentTable;
    }

    public void setTaskInstanceTable(String taskInstanceTable) {
        this.taskInstanceTable = taskInstanceTable;
    }

    public String getTaskInstanceTable() {
        return taskInstanceTable;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setIdentifierKey(String identifierKey) {
        this.identifierKey = identifierKey;
    }

    public String getIdentifierKey() {
        return identifierKey;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage() {
        return page;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public Long getToDate() {
        return toDate;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setChannelTenantTable(String channelTenantTable) {
        this.channelTenantTable = channelTenantTable;
    }

    public String getChannelTenantTable() {
        return channelTenantTable;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * The setter keeps the caller's Map reference rather than a copy, so changes the caller makes
     * to that map later are visible through getChannelTenantMap, and the reverse.
     */
    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap() {
        return channelTenantMap;
    }

    /**
     * As with the map, the list reference is stored uncopied and shared with the caller.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    /**
     * channelTenantIdList is a separate list from channelTenantList; nothing here checks that the
     * two match in size or order.
     */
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

    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    public String getActionTypeCode() {
        return actionTypeCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    /**
     * Every value is wrapped in single quotes whatever its type, so numbers, collections and nulls
     * all look like strings in the output.
     */
    @Override
    public String toString() {
        // With only structure set to "S", the result starts GetPendingTaskListInput{structure='S',
        // roleCode='null', and an unset pageSize shows as pageSize='null' rather than being left
        // out; lists and the map print through their own toString inside the quotes.
        return "GetPendingTaskListInput{" +
               "structure='" + structure + '\'' +
               ", roleCode='" + roleCode + '\'' +
               ", parentTable='" + parentTable + '\'' +
               ", taskInstanceTable='" + taskInstanceTable + '\'' +
               ", pageSize='" + pageSize + '\'' +
               ", identifierKey='" + identifierKey + '\'' +
               ", sortColumn='" + sortColumn + '\'' +
               ", page='" + page + '\'' +
               ", fromDate='" + fromDate + '\'' +
               ", toDate='" + toDate + '\'' +
               ", sortType='" + sortType + '\'' +
               ", channelTenantTable='" + channelTenantTable + '\'' +
               ", dateFormat='" + dateFormat + '\'' +
               ", corporateId='" + corporateId + '\'' +
               ", userId='" + userId + '\'' +
               ", createdBy='" + createdBy + '\'' +
               ", channelTenantMap='" + channelTenantMap + '\'' +
               ", channelTenantList='" + channelTenantList + '\'' +
               ", channelTenantIdList='" + channelTenantIdList + '\'' +
               ", channelCode='" + channelCode + '\'' +
               ", tenantCodeList='" + tenantCodeList + '\'' +
               ", actionTypeCode='" + actionTypeCode + '\'' +
               ", menuCode='" + menuCode + '\'' +
               '}';
    }
}
