/*
 * Carries a date range as two Long values and paging as page number and page size Integers, beside
 * the structure field marked @Mandatory with "BASE". Values are stored and returned unchanged.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTrxInput {

    @Mandatory(value = "BASE")
    private String structure;

    /**
     * Both dates are boxed and may be null, and nothing here checks that startDate is not after
     * endDate.
     */
    private Long endDate;

    private Long startDate;

    /**
     * Page number and size are boxed Integers with no bounds, so zero, negative and null pass
     * through; whether pages count from zero or one is not fixed here.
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
        return "GetAllPendingTrxInput{" +
                "structure='" + structure + '\'' +
                ", endDate='" + endDate + '\'' +
                ", startDate='" + startDate + '\'' +
                ", loopCurrentPage='" + loopCurrentPage + '\'' +
                ", pageSize='" + pageSize + '\'' +
                '}';
    }
}
