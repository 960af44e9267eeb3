/*
 * Carries five request values for a grouping count: structure, idBucket, menu, corporateId and
 * fileUploadId, each annotated @Mandatory in the BASE group. They are the first five fields of
 * GetTotalRecordAndPageSizeGroupingDetailInput in the same order, so a caller can copy them across
 * to that class and then add the four detail keys.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTotalRecordAndPageSizeGroupingInput {

   @Mandatory("BASE")
   private String structure;
   @Mandatory("BASE")
   private String idBucket;
   @Mandatory("BASE")
   private String menu;
   @Mandatory("BASE")
   private String corporateId;
   @Mandatory("BASE")
   private String fileUploadId;

    public void setStructure(String structure){
    this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setIdBucket(String idBucket){
    this.idBucket = idBucket;
    }

    public String getIdBucket(){
        return idBucket;
    }

    public void setMenu(String menu){
    this.menu = menu;
    }

    public String getMenu(){
        return menu;
    }

    public void setCorporateId(String corporateId){
    this.corporateId = corporateId;
    }

    public String getCorporateId(){
        return corporateId;
    }

    /**
     * Like the other setters, this one stores the value unchecked, so an empty string is kept as
     * is.
     */
    public void setFileUploadId(String fileUploadId){
    this.fileUploadId = fileUploadId;
    }

    public String getFileUploadId(){
        return fileUploadId;
    }

    @Override
    public String toString() {
        return "GetTotalRecordAndPageSizeGroupingInput{" +
                "structure='" + structure + '\'' +
                ", idBucket='" + idBucket + '\'' +
                ", menu='" + menu + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                '}';
    }
}
