/*
 * Carries the criteria for a paged currency search: tenant and currency search lists, a tenant
 * session list, paging numbers, a format string and a user id, alongside the structure value. The
 * class does no validation or defaulting; every field stays null until its setter is called.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchCurrencyCOTInput  {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * The three lists are raw, so their element types are not checked, and the setters keep the
     * caller's references.
     */
    private List searchListTen;
    private List searchListCur;
    private List tenantSession;
    /**
     * pageSize and currentPage are boxed Integers that may be null; a caller that unboxes one
     * without checking gets a NullPointerException.
     */
    private Integer pageSize;
    private String format;
    private String userId;
    private Integer currentPage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchListTen(List searchListTen) {
        this.searchListTen = searchListTen;
    }

    public List getSearchListTen() {
        return searchListTen;
    }

    public void setSearchListCur(List searchListCur) {
        this.searchListCur = searchListCur;
    }

    public List getSearchListCur() {
        return searchListCur;
    }

    public void setTenantSession(List tenantSession) {
        this.tenantSession = tenantSession;
    }

    public List getTenantSession() {
        return tenantSession;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * Paging numbers are quoted like the text fields, e.g. pageSize='20', currentPage='null'.
     */
    public String toString() {
        return "SearchCurrencyCOTInput{" + "structure='" + structure + "', searchListTen='" +
                searchListTen + "', searchListCur='" + searchListCur + "', tenantSession='" + tenantSession +
                "', pageSize='" + pageSize + "', format='" + format + "', userId='" + userId +
                "', currentPage='" + currentPage + "'}";
    }

}
