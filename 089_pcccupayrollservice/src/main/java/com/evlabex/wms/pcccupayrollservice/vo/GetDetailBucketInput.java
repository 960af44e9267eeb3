package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailBucketInput {
    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String idBucket;
    @Mandatory(value = "BASE")
    private String corporateId;
    /**
     * This is an Integer, not an int, so it is null until set. Unboxing it while null throws
     * NullPointerException.
     */
    @Mandatory(value = "BASE")
    private Integer currentPage;
    /**
     * Same as currentPage: it can be null, and there is no lower bound, so zero or negative values
     * are kept.
     */
    @Mandatory(value = "BASE")
    private Integer pageSize;
    /**
     * Among the bucket inputs shown, only this one carries channelTenantId.
     */
    @Mandatory(value = "BASE")
    private String channelTenantId;
    @Mandatory(value = "BASE")
    private String menu;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param idBucket the idBucket to set
     */
    public void setIdBucket(String idBucket) {
        this.idBucket = idBucket;
    }

    /**
     * @return the idBucket
     */
    public String getIdBucket() {
        return idBucket;
    }

    /**
     * @param corporateId the corporateId to set
     */
    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    /**
     * @return the corporateId
     */
    public String getCorporateId() {
        return corporateId;
    }

    /**
     * @param currentPage the currentPage to set
     */
    public void setCurrentPage(Integer currentPage) {
        // No range check is made, and the value is stored exactly as passed.
        this.currentPage = currentPage;
    }

    /**
     * @return the currentPage
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * @param pageSize the pageSize to set
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * @return the pageSize
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * @param channelTenantId the channelTenantId to set
     */
    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    /**
     * @return the channelTenantId
     */
    public String getChannelTenantId() {
        return channelTenantId;
    }

    /**
     * @param menu the menu to set
     */
    public void setMenu(String menu) {
        this.menu = menu;
    }

    /**
     * @return the menu
     */
    public String getMenu() {
        return menu;
    }

    /**
     * Integers are quoted too, so a page of 3 prints as currentPage='3'.
     */
    @Override
    public String toString() {
        return "GetDetailBucketInput{" + 
            "structure='" + structure + '\'' +
            ", idBucket='" + idBucket + '\'' +
            ", corporateId='" + corporateId + '\'' +
            ", currentPage='" + currentPage + '\'' +
            ", pageSize='" + pageSize + '\'' +
            ", channelTenantId='" + channelTenantId + '\'' +
            ", menu='" + menu + '\'' +
            '}';
    }
}
