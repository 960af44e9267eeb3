/*
 * Carries a paged request for pending transactions. It holds a required structure value, a start
 * and end bound stored as Long, and page number and page size stored as Integer. Only structure
 * carries the BASE marker, and no field is checked against another.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTrxInput {
    @Mandatory("BASE")
    private String structure;
    
    /**
     * Both bounds are Long wrappers and may be null. Nothing in this class compares startDate with
     * endDate, so a start later than the end is stored without complaint.
     */
    private Long endDate;
    
    private Long startDate;
    
    /**
     * Integer wrappers accept null, zero and negative values. Unboxing a null one, for example in
     * int size = getPageSize(), throws NullPointerException.
     */
    private Integer loopCurrentPage;
    
    private Integer pageSize;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setLoopCurrentPage(Integer loopCurrentPage) {
        this.loopCurrentPage = loopCurrentPage;
    }

    public Integer getLoopCurrentPage() {
        return loopCurrentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    @Override
    public String toString() {
        return "GetAllPendingTrxInput{" + "structure='" + structure + '\'' + ", endDate='" + endDate + '\'' + ", startDate='" + startDate + '\'' + ", loopCurrentPage='" + loopCurrentPage + '\'' + ", pageSize='" + pageSize + '\'' + '}';
    }
}
