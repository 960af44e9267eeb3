/*
 * Carries a paged request for the transactions under one pending-task detail: structure, detail
 * id, page size and current page. All four fields are annotated @Mandatory in the BASE group.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailTransactionPendingTaskInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String detailId;
    /**
     * Boxed Integer, so it can be null; no bound is enforced here, and a zero or negative size
     * passes through unchanged.
     */
    @Mandatory("BASE")
    private Integer pageSize;
    @Mandatory("BASE")
    private Integer currentPage;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setDetailId(String detailId) {
        this.detailId=detailId;
    }
    public String getDetailId() {
        return detailId;
    }
    public void setPageSize(Integer pageSize) {
        this.pageSize=pageSize;
    }
    public Integer getPageSize() {
        return pageSize;
    }
    public void setCurrentPage(Integer currentPage) {
        this.currentPage=currentPage;
    }
    public Integer getCurrentPage() {
        return currentPage;
    }
    @Override
    public String toString() { 
        // Prints pageSize before currentPage, following the field order, so a request for page 3
        // of 25 shows pageSize='25', currentPage='3'.
        return "GetDetailTransactionPendingTaskInput{" + "structure='" + structure + "', detailId='" + detailId + "', pageSize='" + pageSize + "', currentPage='" + currentPage + "'}"; 
    }
}
