/*
 * Holds five request values for paging through detail rows tied to one file upload: structure,
 * fileUploadId, currentPage, pageSize and menu. Each is annotated @Mandatory in the BASE group. No
 * constructor is declared, so every field starts null until its setter is called.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListBucketDetailByFileUploadIdInput {

   @Mandatory("BASE")
   private String structure;
   @Mandatory("BASE")
   private String fileUploadId;
   @Mandatory("BASE")
   private Integer currentPage;
   @Mandatory("BASE")
   private Integer pageSize;
   @Mandatory("BASE")
   private String menu;

    public void setStructure(String structure){
    this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setFileUploadId(String fileUploadId){
    this.fileUploadId = fileUploadId;
    }

    public String getFileUploadId(){
        return fileUploadId;
    }

    /**
     * The value is stored as given, with no range check, so zero, negative or null page numbers
     * pass through unchanged. Any reader that unboxes a null here gets a NullPointerException.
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

    public void setMenu(String menu){
    this.menu = menu;
    }

    public String getMenu(){
        return menu;
    }

    @Override
    public String toString() {
        // Every field prints inside single quotes, numbers included; for example, currentPage 2
        // shows as currentPage='2' and an unset one as currentPage='null'.
        return "GetListBucketDetailByFileUploadIdInput{" +
                "structure='" + structure + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", menu='" + menu + '\'' +
                '}';
    }
}
