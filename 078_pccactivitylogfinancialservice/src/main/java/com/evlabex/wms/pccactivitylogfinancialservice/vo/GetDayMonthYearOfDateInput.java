/*
 * Carries the request for a day-month-year lookup: a structure string marked mandatory under BASE
 * and an optional boxed date value, read and written through plain getters and setters with no
 * checks or conversions.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDayMonthYearOfDateInput {

    @Mandatory("BASE")
    private String structure;

    private Long inputDate;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInputDate(Long inputDate) {
        this.inputDate = inputDate;
    }

    public Long getInputDate() {
        return inputDate;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and inputDate is wrapped in quotes even though it is
        // numeric.
        return "GetDayMonthYearOfDateInput{" + "structure='" + structure + '\'' + ", inputDate='" + inputDate + '\'' +   '}';
    }
}
