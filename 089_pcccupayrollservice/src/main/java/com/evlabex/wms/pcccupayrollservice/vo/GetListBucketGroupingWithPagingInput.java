/*
 * Carries seven request values for a paged listing scoped by bucket, corporate and file-upload
 * ids: structure, currentPage, pageSize, idBucket, menu, corporateId and fileUploadId. Every field
 * is annotated @Mandatory in the BASE group. Each is a plain mutable property with no constructor,
 * so all start null until set.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListBucketGroupingWithPagingInput {

   @Mandatory("BASE")
   private String structure;
   @Mandatory("BASE")
   private Integer currentPage;
   @Mandatory("BASE")
   private Integer pageSize;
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

    /**
     * No bounds are enforced on currentPage or pageSize. Both are boxed Integers, so a value left
     * unset reaches any consumer that unboxes it as a NullPointerException.
     */
    public void setCurrentPage(Integer currentPage){
    this.currentPage = currentPage;
    }

    public Integer getCurrentPage(){
        return currentPage;
    }

    public void setPageSize(Integer pageSize){
    this.pageSize = pageSize;
    }

    public Integer getPageSize(){
        return pageSize;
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

    public void setFileUploadId(String fileUploadId){
    this.fileUploadId = fileUploadId;
    }

    public String getFileUploadId(){
        return fileUploadId;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and numbers are quoted like strings; for example,
        // currentPage 3 prints as currentPage='3'.
        return "GetListBucketGroupingWithPagingInput{" +
                "structure='" + structure + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", idBucket='" + idBucket + '\'' +
                ", menu='" + menu + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                '}';
    }
}
