/*
 * Holds request fields: a structure tag, bucket, corporate, file, account and service identifiers,
 * an instruction mode and date, a menu, a user id and a date format. Values go in through setters
 * and come out through getters unchanged, and toString prints all eleven in declaration order.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePendingTaskInput {

    /**
     * Three fields carry the Mandatory annotation with value BASE (structure, userId and
     * dateFormat); the rest have none, and no code in this class checks either group.
     */
    @Mandatory(value = "BASE")
    private String structure;
    private String idBucket;
    private String corporateId;
    private String fileUploadId;
    /**
     * accountNo is a single account string; no format or length is checked.
     */
    private String accountNo;
    private String service;
    private String instructionMode;
    /**
     * Boxed Long, so an unset date is null rather than zero; it is never formatted with dateFormat
     * anywhere in this class.
     */
    private Long instructionDate;

    private String menu;

    @Mandatory(value = "BASE")
    private String userId;
    @Mandatory(value = "BASE")
    private String dateFormat;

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

    public void setFileUploadId(String fileUploadId) {
        this.fileUploadId = fileUploadId;
    }

    public String getFileUploadId() {
        return fileUploadId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return instructionDate;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getMenu() {
        return menu;
    }

    /**
     * Accepts null or empty text despite the Mandatory mark on the field.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * The date prints as its raw number, so an instructionDate of 5 appears as
     * instructionDate='5'; dateFormat is printed beside it but not applied.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PreparePendingTaskInput{");
        sb.append("structure='").append(structure).append('\'');
        sb.append(", idBucket='").append(idBucket).append('\'');
        sb.append(", corporateId='").append(corporateId).append('\'');
        sb.append(", fileUploadId='").append(fileUploadId).append('\'');
        sb.append(", accountNo='").append(accountNo).append('\'');
        sb.append(", service='").append(service).append('\'');
        sb.append(", instructionMode='").append(instructionMode).append('\'');
        sb.append(", instructionDate='").append(instructionDate).append('\'');
        sb.append(", menu='").append(menu).append('\'');
        sb.append(", userId='").append(userId).append('\'');
        sb.append(", dateFormat='").append(dateFormat).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
