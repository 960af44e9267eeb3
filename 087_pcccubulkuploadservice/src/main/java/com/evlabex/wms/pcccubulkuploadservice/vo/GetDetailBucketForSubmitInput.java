/*
 * Carries the four request values for fetching a bucket before submission: structure, bucket id,
 * corporate id and menu, each a String. All four fields are annotated @Mandatory in the BASE
 * group, but the setters themselves accept any value, null included, without checks.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailBucketForSubmitInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String idBucket;
    @Mandatory("BASE")
    private String corporateId;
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
    public void setMenu(String menu) {
        this.menu=menu;
    }
    public String getMenu() {
        return menu;
    }
    @Override
    public String toString() { 
        // Prints each field inside single quotes, so an unset field shows as 'null' rather than
        // being left out.
        return "GetDetailBucketForSubmitInput{" + "structure='" + structure + "', idBucket='" + idBucket + "', corporateId='" + corporateId + "', menu='" + menu + "'}"; 
    }
}
