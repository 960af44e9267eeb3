/*
 * Holds the criteria for a paged user-group search. It has optional code, name, channel and tenant
 * filters plus a page number and page size. structure, currentPage and pageSize carry
 * @Mandatory("BASE"). Each field has a plain getter and setter that store and return the value as
 * given, and toString renders every field as text.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchUserGroupInput {
    @Mandatory("BASE")
    private String structure;
    private String userGroupCode;
    private String userGroupName;
    private String channelCode;
    /**
     * Integer rather than int, so a page that was never set stays null instead of silently
     * becoming 0.
     */
    @Mandatory("BASE")
    private Integer currentPage;
    /**
     * Raw List, so no element type is declared here. The setter keeps the caller's own list rather
     * than a copy, so later changes to that list show through this object.
     */
    private List tenant;
    @Mandatory("BASE")
    private Integer pageSize;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserGroupCode(String userGroupCode) {
        this.userGroupCode = userGroupCode;
    }

    public String getUserGroupCode() {
        return userGroupCode;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setTenant(List tenant) {
        this.tenant = tenant;
    }

    public List getTenant() {
        return tenant;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Wraps every value in single quotes, numbers and the tenant list included, and a null field
     * prints as the word null. For example, currentPage 3 with pageSize unset gives
     * currentPage='3', tenant='null', pageSize='null'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SearchUserGroupInput{");
        sb.append("structure='").append(structure).append("'");

        sb.append(", ");
        sb.append("userGroupCode='").append(userGroupCode).append("'");

        sb.append(", ");
        sb.append("userGroupName='").append(userGroupName).append("'");

        sb.append(", ");
        sb.append("channelCode='").append(channelCode).append("'");

        sb.append(", ");
        sb.append("currentPage='").append(currentPage).append("'");

        sb.append(", ");
        sb.append("tenant='").append(tenant).append("'");

        sb.append(", ");
        sb.append("pageSize='").append(pageSize).append("'");
        sb.append("}");
        return sb.toString();
    }
}
