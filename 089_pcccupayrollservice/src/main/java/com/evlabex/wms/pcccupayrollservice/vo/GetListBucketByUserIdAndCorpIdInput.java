package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListBucketByUserIdAndCorpIdInput {
    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String userId;
    /**
     * The name is corpId here but corporateId in the bucket inputs, so the two classes use
     * different accessors.
     */
    @Mandatory(value = "BASE")
    private String corpId;
    /**
     * This is an Integer, null until set. Unboxing a null throws NullPointerException.
     */
    @Mandatory(value = "BASE")
    private Integer currentPage;
    /**
     * No range check is made, so zero or negative values are stored as given.
     */
    @Mandatory(value = "BASE")
    private Integer pageSize;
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
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param corpId the corpId to set
     */
    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    /**
     * @return the corpId
     */
    public String getCorpId() {
        return corpId;
    }

    /**
     * @param currentPage the currentPage to set
     */
    public void setCurrentPage(Integer currentPage) {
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
     * Integers print quoted, like currentPage='1'.
     */
    @Override
    public String toString() {
        return "GetListBucketByUserIdAndCorpIdInput{" + 
            "structure='" + structure + '\'' +
            ", userId='" + userId + '\'' +
            ", corpId='" + corpId + '\'' +
            ", currentPage='" + currentPage + '\'' +
            ", pageSize='" + pageSize + '\'' +
            ", menu='" + menu + '\'' +
            '}';
    }
}
