/*
 * Collects the parameters of a paged lookup keyed by bucket, corporate, file upload and account,
 * and narrowed by service, instruction mode, instruction date and menu. Each of the eleven fields
 * carries @Mandatory with the group name BASE. The setters assign their arguments directly and
 * reject nothing, so within this class the annotations are the only mark of which fields are
 * required.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucketDetailGroupingInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * idBucket, corporateId, fileUploadId and accountNo are all held as text, whatever their
     * content.
     */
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
     * A boxed Long with no unit or range fixed here; the setter accepts null like the string
     * fields do.
     */
    @Mandatory("BASE")
    private Long instructionDate;
    /**
     * currentPage and pageSize are boxed Integers with no range check in this class, so zero, a
     * negative number or null is stored as given. Whether the first page is 0 or 1 is not decided
     * here.
     */
    @Mandatory("BASE")
    private Integer currentPage;
    @Mandatory("BASE")
    private Integer pageSize;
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

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getMenu() {
        return menu;
    }

    @Override
    public String toString() {
        // Quotes every value, numbers included, so a pageSize of 20 prints as pageSize='20' and an
        // unset field prints as 'null'.
        return "GetBucketDetailGroupingInput{" +
                "structure='" + structure + '\'' +
                ", idBucket='" + idBucket + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", service='" + service + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", menu='" + menu + '\'' +
                '}';
    }

}
