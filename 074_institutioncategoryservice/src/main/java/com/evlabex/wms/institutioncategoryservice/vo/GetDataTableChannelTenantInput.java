/*
 * Carries a raw channelTenantList with pageSize and currentPage paging values. Only structure and
 * currentPage carry the @Mandatory BASE marker, so the list and page size may be null.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataTableChannelTenantInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * The list is held by reference with an unchecked element type, so edits the caller makes
     * after setting it are visible here.
     */
    private List channelTenantList;
    /**
     * pageSize is a boxed Integer, and null, zero or negative values all pass the setter
     * unchanged.
     */
    private Integer pageSize;

    @Mandatory("BASE")
    private Integer currentPage;

   public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    @Override
    public String toString() {
       return "GetDataTableChannelTenantInput{" +
             "structure='" + structure + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", currentPage='" + currentPage + '\'' +
                '}';
   }

}
