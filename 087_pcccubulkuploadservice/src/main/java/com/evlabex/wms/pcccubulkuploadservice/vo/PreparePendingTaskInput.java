/*
 * Holds 11 request values as mutable state, filled through setters and read through getters, with
 * a toString that lists them all. Three fields, structure, userId and dateFormat, carry
 * @Mandatory("BASE"). Nothing in the class enforces that annotation, so a freshly built object has
 * those fields null until they are set.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePendingTaskInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * idBucket, corporateId, fileUploadId, accountNo, service, instructionMode, instructionDate
     * and menu carry no annotation, and any of them may stay null.
     */
    private String idBucket;
    private String corporateId;
    private String fileUploadId;
    private String accountNo;
    private String service;
    private String instructionMode;
    /**
     * instructionDate is a Long with no unit fixed here. dateFormat is a separate string, and
     * nothing in this class applies it to instructionDate.
     */
    private Long instructionDate;
    private String menu;
    @Mandatory("BASE")
    private String userId;
    @Mandatory("BASE")
    private String dateFormat;

    /**
     * This is the only constructor; it takes no arguments and leaves every field null.
     */
    public PreparePendingTaskInput() {}

    /**
     * @param structure structure
     */
    public void setStructure(String structure) {this.structure = structure;}

    /**
     * @return String
     */
    public String getStructure() {return structure;}

    /**
     * @param idBucket idBucket
     */
    public void setIdBucket(String idBucket) {this.idBucket = idBucket;}

    /**
     * @return String
     */
    public String getIdBucket() {return idBucket;}

    /**
     * @param corporateId corporateId
     */
    public void setCorporateId(String corporateId) {this.corporateId = corporateId;}

    /**
     * @return String
     */
    public String getCorporateId() {return corporateId;}

    /**
     * @param fileUploadId fileUploadId
     */
    public void setFileUploadId(String fileUploadId) {this.fileUploadId = fileUploadId;}

    /**
     * @return String
     */
    public String getFileUploadId() {return fileUploadId;}

    /**
     * @param accountNo accountNo
     */
    public void setAccountNo(String accountNo) {this.accountNo = accountNo;}

    /**
     * @return String
     */
    public String getAccountNo() {return accountNo;}

    /**
     * @param service service
     */
    public void setService(String service) {this.service = service;}

    /**
     * @return String
     */
    public String getService() {return service;}

    /**
     * @param instructionMode instructionMode
     */
    public void setInstructionMode(String instructionMode) {this.instructionMode = instructionMode;}

    /**
     * @return String
     */
    public String getInstructionMode() {return instructionMode;}

    /**
     * @param instructionDate instructionDate
     */
    public void setInstructionDate(Long instructionDate) {this.instructionDate = instructionDate;}

    /**
     * @return Long
     */
    public Long getInstructionDate() {return instructionDate;}

    /**
     * @param menu menu
     */
    public void setMenu(String menu) {this.menu = menu;}

    /**
     * @return String
     */
    public String getMenu() {return menu;}

    /**
     * @param userId userId
     */
    public void setUserId(String userId) {this.userId = userId;}

    /**
     * @return String
     */
    public String getUserId() {return userId;}

    /**
     * @param dateFormat dateFormat
     */
    public void setDateFormat(String dateFormat) {this.dateFormat = dateFormat;}

    /**
     * @return String
     */
    public String getDateFormat() {return dateFormat;}

    /**
     * Concatenates every field in declaration order, each in quotes, so a null prints as 'null'.
     * instructionDate appears as its raw number, for example instructionDate='5' for a value of 5,
     * not formatted with dateFormat.
     */
    public String toString() {
        return "PreparePendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", idBucket='" + idBucket + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", service='" + service + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", menu='" + menu + '\'' +
                ", userId='" + userId + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                '}';
    }
}
