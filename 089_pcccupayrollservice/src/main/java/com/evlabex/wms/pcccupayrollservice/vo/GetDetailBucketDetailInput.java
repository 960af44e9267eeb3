package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailBucketDetailInput {
    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String idBucket;
    @Mandatory(value = "BASE")
    private String corporateId;
    /**
     * This is the only field that sets this input apart from GetDetailBucketForSubmitInput.
     */
    @Mandatory(value = "BASE")
    private String idBucketDetail;
    @Mandatory(value = "BASE")
    private String menu;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        // No check is made here, so null or empty values are stored as given. This class never
        // rejects input itself.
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
     * @param idBucketDetail the idBucketDetail to set
     */
    public void setIdBucketDetail(String idBucketDetail) {
        this.idBucketDetail = idBucketDetail;
    }

    /**
     * @return the idBucketDetail
     */
    public String getIdBucketDetail() {
        return idBucketDetail;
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
     * Fields print in declaration order, each quoted. A null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "GetDetailBucketDetailInput{" + 
            "structure='" + structure + '\'' +
            ", idBucket='" + idBucket + '\'' +
            ", corporateId='" + corporateId + '\'' +
            ", idBucketDetail='" + idBucketDetail + '\'' +
            ", menu='" + menu + '\'' +
            '}';
    }
}
