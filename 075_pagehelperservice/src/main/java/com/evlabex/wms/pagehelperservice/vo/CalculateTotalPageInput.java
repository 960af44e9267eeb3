/*
 * Carries the request for calculateTotalPage: a structure string plus the record count and the
 * page size, both held as nullable Integer wrappers.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CalculateTotalPageInput {

    @Mandatory("BASE")
    private String structure;
    private Integer totalRecord;
    private Integer pageSize;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public String toString() {
        return "CalculateTotalPageInput{" + "structure='" + structure + '\'' + ", totalRecord='" + totalRecord + '\'' + ", pageSize='" + pageSize + '\'' + '}';
    }

}
