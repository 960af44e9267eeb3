/*
 * Carries the parameters for fetching one detail entry: structure, bucket id, corporate id, detail
 * id and menu, each marked @Mandatory with group BASE. Setters assign their arguments directly, so
 * nothing here checks that idBucketDetail belongs to idBucket.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailBucketDetailInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String idBucket;
    @Mandatory("BASE")
    private String corporateId;
    /**
     * Kept as text like idBucket; an empty or null value passes the setter unchanged.
     */
    @Mandatory("BASE")
    private String idBucketDetail;
    @Mandatory("BASE")
    private String menu;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIdBucket(String idBucket) {
        this.idBucket = idBucket;
    }

    public String getIdBucket() {
        return idBucket;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setIdBucketDetail(String idBucketDetail) {
        this.idBucketDetail = idBucketDetail;
    }

    public String getIdBucketDetail() {
        return idBucketDetail;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getMenu() {
        return menu;
    }

    @Override
    public String toString() {
        // Quotes each value, so an unset corporateId prints as corporateId='null'.
        return "GetDetailBucketDetailInput{" +
                "structure='" + structure + '\'' +
                ", idBucket='" + idBucket + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", idBucketDetail='" + idBucketDetail + '\'' +
                ", menu='" + menu + '\'' +
                '}';
    }

}
