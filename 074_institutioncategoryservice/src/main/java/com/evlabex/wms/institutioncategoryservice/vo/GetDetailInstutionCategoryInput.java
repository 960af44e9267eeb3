/*
 * Carries the request for one institution category's detail. It holds the category and user codes,
 * the paging numbers, an edit flag, a language string and a raw channel-tenant list. No method
 * reads another field or checks a value, so every field stays null until its setter runs. toString
 * is the only method that reads all the fields together.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * This is VO class for get detail of the institution category.
 *
 */
@VO
public class GetDetailInstutionCategoryInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * currentPage and pageSize are boxed Integers, so either may be null. Unboxing a null one to
     * int throws NullPointerException.
     */
    private Integer currentPage;

    private Integer pageSize;

    private Boolean isDetailEdit;

    private String languageString;

    @Mandatory("BASE")
    private String instCode;

    @Mandatory("BASE")
    private String userId;

    /**
     * This is a raw List, so its element type is not checked at compile time.
     */
    private List channelTenantAll;


    //
    // setter & getter
    // ------------------

    public GetDetailInstutionCategoryInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setIsDetailEdit(Boolean isDetailEdit) {
        this.isDetailEdit = isDetailEdit;
    }

    public Boolean getIsDetailEdit() {
        return isDetailEdit;
    }

    public void setLanguageString(String languageString) {
        this.languageString = languageString;
    }

    public String getLanguageString() {
        return languageString;
    }

    public void setInstCode(String instCode) {
        this.instCode = instCode;
    }

    public String getInstCode() {
        return instCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getChannelTenantAll.
     */
    public void setChannelTenantAll(List channelTenantAll) {
        this.channelTenantAll = channelTenantAll;
    }

    public List getChannelTenantAll() {
        return channelTenantAll;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, numbers included, and nulls print as the text
        // null. For example, currentPage 2 with pageSize unset gives currentPage='2',
        // pageSize='null'.
        return "GetDetailInstutionCategoryInput" + "{"
                + "structure='" + structure + '\''
                + ", currentPage='" + currentPage + '\''
                + ", pageSize='" + pageSize + '\''
                + ", isDetailEdit='" + isDetailEdit + '\''
                + ", languageString='" + languageString + '\''
                + ", instCode='" + instCode + '\''
                + ", userId='" + userId + '\''
                + ", channelTenantAll='" + channelTenantAll + '\''
                + '}';
    }

}
