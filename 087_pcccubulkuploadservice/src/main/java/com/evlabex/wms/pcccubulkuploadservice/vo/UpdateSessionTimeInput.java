/*
 * Holds the ten values of a session-time update. They are the structure name, bucket id, corporate
 * id, upload id, account number, service, instruction mode, instruction date, menu and session
 * time. Nine are marked @Mandatory("BASE"); sessionTime alone is not. The class has no logic
 * beyond its getters, setters and toString.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateSessionTimeInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String idBucket;
    @Mandatory("BASE")
    private String corporateId;
    @Mandatory("BASE")
    private String fileUploadId;
    @Mandatory("BASE")
    private String accountNo;
    @Mandatory("BASE")
    private String service;
    @Mandatory("BASE")
    private String instructionMode;
    /**
     * Boxed Long, so unlike a primitive it can be null; the class does not fix what unit the
     * number is in.
     */
    @Mandatory("BASE")
    private Long instructionDate;
    @Mandatory("BASE")
    private String menu;
    /**
     * Held as a String rather than a number or date, and the only field here not marked mandatory.
     */
    private String sessionTime;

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

    /**
     * Takes a Long, so null is accepted. A bare int literal such as 42 does not box to Long, and
     * callers pass 42L instead.
     */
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

    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }

    public String getSessionTime() {
        return sessionTime;
    }

    @Override
    public String toString() {
        // The Long prints through concatenation, so 42L shows as instructionDate='42' and null as
        // instructionDate='null'.
        return "UpdateSessionTimeInput{" +
                "structure='" + structure + '\'' +
                ", idBucket='" + idBucket + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", service='" + service + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", menu='" + menu + '\'' +
                ", sessionTime='" + sessionTime + '\'' +
                '}';
    }
}
