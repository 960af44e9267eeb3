/*
 * Carries the request for cekDateRange: a structure string and two dates held as Long values, all
 * three marked @Mandatory("BASE").
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CekDateRangeInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * toDate is declared before fromDate, so toString lists it first; this class does not check
     * one date against the other.
     */
    @Mandatory("BASE")
    private Long toDate;
    @Mandatory("BASE")
    private Long fromDate;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public Long getToDate() {
        return toDate;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public String toString() {
        return "CekDateRangeInput{" + "structure='" + structure + '\'' + ", toDate='" + toDate + '\'' + ", fromDate='" + fromDate + '\'' + '}';
    }

}
