/*
 * Carries the parameters of a paged list request. These are table names, a user and role, branch
 * and division codes, user group and channel-tenant collections, sort settings, an optional date
 * range and an optional menu name. Thirteen fields are tagged mandatory in the BASE group, and the
 * other eight carry no tag. Every field is read and written through a plain get/set pair that
 * stores the value or reference as given. toString prints all twenty-one fields in declaration
 * order.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetPendingTaskListInput {
    /**
     * The three table names (parent, task instance and channel tenant) are all tagged mandatory.
     * They are plain strings that this class does not check.
     */
    @Mandatory("BASE") private String structure;
    @Mandatory("BASE") private String parentTable;
    @Mandatory("BASE") private String taskInstanceTable;
    /**
     * identifierKey, sortColumn and sortType carry no tag and may be null. This class gives them
     * no default value.
     */
    private String identifierKey;
    private String sortColumn;
    /**
     * branchCode and divisionCode are both tagged mandatory. Neither is checked against the other
     * here.
     */
    @Mandatory("BASE") private String branchCode;
    @Mandatory("BASE") private String divisionCode;
    private String sortType;
    @Mandatory("BASE") private String channelTenantTable;
    @Mandatory("BASE") private String userId;
    /**
     * The date format is free text, and nothing in this class parses it.
     */
    @Mandatory("BASE") private String dateFormat;
    @Mandatory("BASE") private String roleCode;
    /**
     * userGroupMap and channelTenantMap use raw Map types, so their keys and values are untyped
     * and must be cast when read.
     */
    @Mandatory("BASE") private Map userGroupMap;
    /**
     * channelTenantIdList and channelTenantList are separate raw lists, both tagged mandatory.
     * Setting one never changes the other.
     */
    @Mandatory("BASE") private List channelTenantIdList;
    @Mandatory("BASE") private Map channelTenantMap;
    @Mandatory("BASE") private List channelTenantList;
    /**
     * channelCode and tenantCodeList are optional. tenantCodeList is a raw list, not tagged, and
     * may be null.
     */
    private String channelCode;
    private List tenantCodeList;
    /**
     * page and pageSize are boxed Integers. If either is null and is assigned to an int, unboxing
     * throws NullPointerException.
     */
    @Mandatory("BASE") private Integer page;
    @Mandatory("BASE") private Integer pageSize;
    /**
     * fromDate and toDate are optional boxed Longs, so an open range is shown by null. This class
     * does not check that fromDate is not after toDate.
     */
    private Long fromDate;
    private Long toDate;
    /**
     * menuName carries no tag, so it may be null.
     */
    private String menuName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getDivisionCode() {
        return divisionCode;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    /**
     * The map setters store the caller's reference without copying. A change the caller makes
     * after setting is seen through the getter.
     */
    public void setUserGroupMap(Map userGroupMap) {
        this.userGroupMap = userGroupMap;
    }

    public Map getUserGroupMap() {
        return userGroupMap;
    }

    /**
     * The list setters keep the given instance as well, so clearing the caller's list also empties
     * what this object returns.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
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

    /**
     * The number setters accept any Integer, including null, zero or negative values. No range is
     * checked here.
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage() {
        return page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * The setter stores the boxed Long as given. It is not converted or checked against toDate.
     */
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

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    /**
     * Each value, numbers included, is wrapped in single quotes, and null fields print as 'null'.
     * For example, page 2 and pageSize 50 with no dates give page='2', pageSize='50',
     * fromDate='null', toDate='null'.
     */
    public String toString() {
        return "GetPendingTaskListInput{" + 
               "structure='" + structure + "'" + 
               ", parentTable='" + parentTable + "'" + 
               ", taskInstanceTable='" + taskInstanceTable + "'" + 
               ", identifierKey='" + identifierKey + "'" + 
               ", sortColumn='" + sortColumn + "'" + 
               ", branchCode='" + branchCode + "'" + 
               ", divisionCode='" + divisionCode + "'" + 
               ", sortType='" + sortType + "'" + 
               ", channelTenantTable='" + channelTenantTable + "'" + 
               ", userId='" + userId + "'" + 
               ", dateFormat='" + dateFormat + "'" + 
               ", roleCode='" + roleCode + "'" + 
               ", userGroupMap='" + userGroupMap + "'" + 
               ", channelTenantIdList='" + channelTenantIdList + "'" + 
               ", channelTenantMap='" + channelTenantMap + "'" + 
               ", channelTenantList='" + channelTenantList + "'" + 
               ", channelCode='" + channelCode + "'" + 
               ", tenantCodeList='" + tenantCodeList + "'" + 
               ", page='" + page + "'" + 
               ", pageSize='" + pageSize + "'" + 
               ", fromDate='" + fromDate + "'" + 
               ", toDate='" + toDate + "'" + 
               ", menuName='" + menuName + "'" +
               "}";
    }
}
