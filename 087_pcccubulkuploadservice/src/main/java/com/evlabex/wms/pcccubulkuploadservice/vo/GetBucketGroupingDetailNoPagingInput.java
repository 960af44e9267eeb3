/*
 * Carries the parameters of an unpaged detail lookup: structure, bucket id, menu, account number,
 * service, instruction mode and instruction date. All seven fields carry @Mandatory with group
 * BASE, and the accessors store and return values without checks.
 * GetBucketGroupingDetailWithPagingInput holds these same seven fields plus currentPage and
 * pageSize.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucketGroupingDetailNoPagingInput {
    @Mandatory("BASE")
    private String structure;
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
     * The only non-string field, a boxed Long. Null passes the setter, and a caller that then
     * unboxes it to long throws NullPointerException.
     */
    @Mandatory("BASE")
    private Long instructionDate;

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
        // Lists the fields in declaration order with each value in single quotes, so an
        // instructionDate of 5 prints as instructionDate='5' and an unset one as
        // instructionDate='null'.
        return "GetBucketGroupingDetailNoPagingInput{" +
                "structure='" + structure + '\'' +
                ", idBucket='" + idBucket + '\'' +
                ", menu='" + menu + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", service='" + service + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                '}';
    }

}
