/*
 * Carries the parameters of a paged detail lookup: structure, a page position and size, bucket id,
 * menu, account number, service, instruction mode and instruction date. Each of the nine fields is
 * marked @Mandatory with group BASE, and the setters assign directly without checks. Apart from
 * the two page fields, it matches GetBucketGroupingDetailNoPagingInput.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucketGroupingDetailWithPagingInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * currentPage and pageSize are boxed Integers with no range check, so zero, negative or null
     * values are stored as given. This class does not fix whether pages count from 0 or 1.
     */
    @Mandatory("BASE")
    private Integer currentPage;
    @Mandatory("BASE")
    private Integer pageSize;
    @Mandatory("BASE")
    private String idBucket;
    @Mandatory("BASE")
    private String menu;
    @Mandatory("BASE")
    private String accountNo;
    @Mandatory("BASE")
    private String service;
    @Mandatory("BASE")
    private String instructionMode;
    /**
     * A boxed Long; null passes the setter, so a caller that unboxes it must check for null first.
     */
    @Mandatory("BASE")
    private Long instructionDate;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setIdBucket(String idBucket) {
        this.idBucket = idBucket;
    }

    public String getIdBucket() {
        return idBucket;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getMenu() {
        return menu;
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

    @Override
    public String toString() {
        // Prints the page fields right after structure, matching declaration order, with every
        // value quoted, for example currentPage='1', pageSize='10'.
        return "GetBucketGroupingDetailWithPagingInput{" +
                "structure='" + structure + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", idBucket='" + idBucket + '\'' +
                ", menu='" + menu + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", service='" + service + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                '}';
    }

}
