/*
 * Carries nine request values for a grouping-detail lookup: structure, idBucket, menu,
 * corporateId, fileUploadId, accountNo, service, instructionMode and instructionDate. Its first
 * five fields match GetTotalRecordAndPageSizeGroupingInput in name, type and order, and it adds
 * four more keys. All nine are annotated @Mandatory in the BASE group. The class has only the
 * default constructor and setters, so every value starts null.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTotalRecordAndPageSizeGroupingDetailInput {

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
   /**
    * accountNo, service and instructionMode are free Strings; this class enforces no format or set
    * of allowed values on them.
    */
   @Mandatory("BASE")
   private String accountNo;
   @Mandatory("BASE")
   private String service;
   @Mandatory("BASE")
   private String instructionMode;
   /**
    * instructionDate is the only Long in this class. Being boxed, it can be null, and this class
    * fixes no unit or format for it.
    */
   @Mandatory("BASE")
   private Long instructionDate;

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

    public void setFileUploadId(String fileUploadId){
    this.fileUploadId = fileUploadId;
    }

    public String getFileUploadId(){
        return fileUploadId;
    }

    public void setAccountNo(String accountNo){
    this.accountNo = accountNo;
    }

    public String getAccountNo(){
        return accountNo;
    }

    public void setService(String service){
    this.service = service;
    }

    public String getService(){
        return service;
    }

    public void setInstructionMode(String instructionMode){
    this.instructionMode = instructionMode;
    }

    public String getInstructionMode(){
        return instructionMode;
    }

    public void setInstructionDate(Long instructionDate){
    this.instructionDate = instructionDate;
    }

    public Long getInstructionDate(){
        return instructionDate;
    }

    @Override
    public String toString() {
        // All nine fields print in declaration order, each quoted; for example, an instructionDate
        // of 42 prints as instructionDate='42'.
        return "GetTotalRecordAndPageSizeGroupingDetailInput{" +
                "structure='" + structure + '\'' +
                ", idBucket='" + idBucket + '\'' +
                ", menu='" + menu + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", service='" + service + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                '}';
    }
}
