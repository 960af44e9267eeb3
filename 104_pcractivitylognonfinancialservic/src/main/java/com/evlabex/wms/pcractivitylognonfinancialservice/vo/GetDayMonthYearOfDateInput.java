/*
 * Carries a structure label and one Long named inputDate. Only structure is marked Mandatory BASE.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDayMonthYearOfDateInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * A boxed Long, so it can be null. It is stored as given, and this class does not define the
     * unit or epoch of the number.
     */
    private Long inputDate;

    public GetDayMonthYearOfDateInput(){

    }

    public void setStructure(String param) {
        structure = param;
    }

    public String getStructure() {
        return structure;
    }


    public void setInputDate(Long param) {
        inputDate = param;
    }

    public Long getInputDate() {
        return inputDate;
    }

    @Override
    public String toString() {
        return "GetDayMonthYearOfDateInput{" +
                "structure='" + structure + '\'' +
                ", inputDate='" + inputDate + '\'' +
                '}';
    }
}
