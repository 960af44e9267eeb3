/*
 * Carries a request to build a selection table page. It holds the structure string, the all and
 * selected channel-tenant lists, and the paging numbers. structure and currentPage are tagged
 * @Mandatory("BASE"), while pageSize and both lists are not, so the untagged ones may arrive null.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * @description This is VO class for GetSelectionDataTableInput.
 * 
 *
 */
@VO
public class GetSelectionDataTableInput {
    
    @Mandatory("BASE")
    private String structure;
    
    /**
     * The two raw lists are stored independently, and nothing checks that the selected entries
     * also appear in the all list.
     */
    private List channelTenantAll;
    
    private List channelTenantSelected;
    
    /**
     * pageSize and currentPage are boxed Integers, so either can be null, and unboxing a null one
     * throws NullPointerException. No range check is made, so zero or negative values are
     * accepted.
     */
    private Integer pageSize;
    
    @Mandatory("BASE")
    private Integer currentPage;
    
    //
    // setter & getter
    // ------------------
    
    public GetSelectionDataTableInput() {
    }
    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return structure;
    }
    public void setChannelTenantAll(List channelTenantAll) {
        this.channelTenantAll = channelTenantAll;
    }
    
    public List getChannelTenantAll() {
        return channelTenantAll;
    }
    public void setChannelTenantSelected(List channelTenantSelected) {
        this.channelTenantSelected = channelTenantSelected;
    }
    
    public List getChannelTenantSelected() {
        return channelTenantSelected;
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
    
    @Override
    public String toString() { 
        // Numbers are quoted too, for example pageSize='10'.
        return "GetSelectionDataTableInput" +  "{" +
                "structure=" + "'" + structure + "'" +
                ", channelTenantAll=" + "'" + channelTenantAll + "'" +
                ", channelTenantSelected=" + "'" + channelTenantSelected + "'" +
                ", pageSize=" + "'" + pageSize + "'" +
                ", currentPage=" + "'" + currentPage + "'" +
                '}';
    }
}
