/*
 * Carries a paged request for bucket details: identifiers for the structure, bucket, corporate and
 * channel tenant, a menu value, and the page number and page size. Every one of its seven fields
 * is annotated @Mandatory in the BASE group, while the setters store whatever they receive without
 * range or null checks.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailBucketInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String idBucket;
    @Mandatory("BASE")
    private String corporateId;
    /**
     * Boxed Integer, so it can be null; nothing here rejects zero or negative values, and how
     * pages are counted is left to the code that reads it.
     */
    @Mandatory("BASE")
    private Integer currentPage;
    @Mandatory("BASE")
    private Integer pageSize;
    @Mandatory("BASE")
    private String channelTenantId;
    @Mandatory("BASE")
    private String menu;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setIdBucket(String idBucket) {
        this.idBucket=idBucket;
    }
    public String getIdBucket() {
        return idBucket;
    }
    public void setCorporateId(String corporateId) {
        this.corporateId=corporateId;
    }
    public String getCorporateId() {
        return corporateId;
    }
    public void setCurrentPage(Integer currentPage) {
        this.currentPage=currentPage;
    }
    public Integer getCurrentPage() {
        return currentPage;
    }
    public void setPageSize(Integer pageSize) {
        this.pageSize=pageSize;
    }
    public Integer getPageSize() {
        return pageSize;
    }
    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId=channelTenantId;
    }
    public String getChannelTenantId() {
        return channelTenantId;
    }
    public void setMenu(String menu) {
        this.menu=menu;
    }
    public String getMenu() {
        return menu;
    }
    @Override
    public String toString() { 
        // Integer fields are quoted like the strings, so a page size of 20 prints as
        // pageSize='20'.
        return "GetDetailBucketInput{" + "structure='" + structure + "', idBucket='" + idBucket + "', corporateId='" + corporateId + "', currentPage='" + currentPage + "', pageSize='" + pageSize + "', channelTenantId='" + channelTenantId + "', menu='" + menu + "'}"; 
    }
}
