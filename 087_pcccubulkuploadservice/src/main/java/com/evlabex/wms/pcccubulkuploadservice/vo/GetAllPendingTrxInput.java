/*
 * Bundles a pending-transaction query: a structure string, start and end bounds held as Long, and
 * two Integer paging values. Only structure carries the BASE tag. The rest stay null until set,
 * and no setter checks order, sign or range, so startDate may exceed endDate.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTrxInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Boxed types let an unset bound stay null rather than zero, so a reader must check for null
     * before unboxing.
     */
    private Long startDate;
    private Long endDate;
    /**
     * pageSize and loopCurrentPage are stored as given, and a zero or negative value is not
     * rejected here.
     */
    private Integer pageSize;
    private Integer loopCurrentPage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getStartDate() {
        return this.startDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public Long getEndDate() {
        return this.endDate;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public void setLoopCurrentPage(Integer loopCurrentPage) {
        this.loopCurrentPage = loopCurrentPage;
    }

    public Integer getLoopCurrentPage() {
        return this.loopCurrentPage;
    }

    @Override
    public String toString() {
        // Numbers print through string concatenation inside quotes, so pageSize 20 shows as
        // pageSize='20' and an unset one as pageSize='null'.
        StringBuffer sb = new StringBuffer();
        sb.append("GetAllPendingTrxInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", startDate='" + startDate + '\'');
        sb.append(", endDate='" + endDate + '\'');
        sb.append(", pageSize='" + pageSize + '\'');
        sb.append(", loopCurrentPage='" + loopCurrentPage + '\'');
        sb.append('}');

        return sb.toString();
    }
}
