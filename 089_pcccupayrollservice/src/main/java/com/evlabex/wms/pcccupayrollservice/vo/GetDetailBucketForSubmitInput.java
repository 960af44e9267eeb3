package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailBucketForSubmitInput {
    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String idBucket;
    @Mandatory(value = "BASE")
    private String corporateId;
    @Mandatory(value = "BASE")
    private String menu;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        // The value is stored without any check. A null or blank value passes through unchanged.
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

    public String toString() {
        return "GetDetailBucketForSubmitInput{" + 
            "structure='" + structure + '\'' +
            ", idBucket='" + idBucket + '\'' +
            ", corporateId='" + corporateId + '\'' +
            ", menu='" + menu + '\'' +
            '}';
    }
}
