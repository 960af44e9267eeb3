/*
 * Carries the request for convertToDataTable: a raw List in tableData together with the paging
 * figures totalRecord, pageSize, totalPage and currentPage, plus structure. Every field is marked
 * @Mandatory("BASE"). totalPage is supplied by the caller here, and CalculateTotalPageOutput is
 * the shown type that carries a totalPage value.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertToDataTableInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * tableData is a raw List, so its element type is unchecked, and the setter keeps the caller's
     * reference, so later changes to that list show through getTableData.
     */
    @Mandatory("BASE")
    private List tableData;
    @Mandatory("BASE")
    private Integer totalRecord;
    @Mandatory("BASE")
    private Integer pageSize;
    /**
     * No rule in this class ties totalPage, currentPage, totalRecord and pageSize together; for
     * example currentPage 5 with totalPage 3 is stored as given.
     */
    @Mandatory("BASE")
    private Integer totalPage;
    @Mandatory("BASE")
    private Integer currentPage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTableData(List tableData) {
        this.tableData = tableData;
    }

    public List getTableData() {
        return tableData;
    }

    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;
    }

    public Integer getTotalRecord() {
        return totalRecord;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public String toString() {
        return "ConvertToDataTableInput{" + "structure='" + structure + '\'' + ", tableData='" + tableData + '\'' + ", totalRecord='" + totalRecord + '\'' + ", pageSize='" + pageSize + '\'' + ", totalPage='" + totalPage + '\'' + ", currentPage='" + currentPage + '\'' + '}';
    }

}
