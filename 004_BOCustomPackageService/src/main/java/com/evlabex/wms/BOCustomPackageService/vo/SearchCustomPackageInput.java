/*
 * Search request for custom packages: structure is marked Mandatory under "BASE", while the
 * channel code, an untyped channel tenant list, the corporate id and the package code carry no
 * such mark, and currentPage with pageSize hold paging values. Both paging values are Integer
 * objects, so an unset page stays null rather than 0, and nothing in this class checks that they
 * are positive. toString prints all seven fields.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Unchecked warnings are silenced for the whole class, which holds a raw List.
 */
@SuppressWarnings( "unchecked" )
@VO
public class SearchCustomPackageInput {
    @Mandatory( "BASE" )
    private String structure;
    
    private String channelCode;
    private List channelTenantList;
    private String corporateId;
    private String packageCode;
    /**
     * Boxed Integer, so an unset page is null rather than 0; reading it into an int while it is
     * null throws a NullPointerException on unboxing.
     */
    private Integer currentPage;
    private Integer pageSize;
  
    
    public void setStructure(String structure){
        this.structure = structure;
    }
    
    public String getStructure(){
        return structure;
    }
    
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }
    
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }
    
    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }
    
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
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
  
    public String toString() {
        return "SearchCustomPackageInput{"
                                    + "structure='" + structure + "', "
                                    + "channelCode='" + channelCode + "', "
                                    + "channelTenantList='" + channelTenantList + "', "
                                    + "corporateId='" + corporateId + "', "
                                    + "packageCode='" + packageCode + "', "
                                    + "currentPage='" + currentPage + "', "
                                    + "pageSize='" + pageSize + "'"
                                 + "}";
      }
}
