/*
 * Request bean holding a structure string marked @Mandatory("BASE") and a single optional boxed
 * Long date.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDayMonthYearOfDateInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Not marked mandatory, so it may be null when read, and unboxing it to long would then throw
     * NullPointerException.
     */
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
        return "GetDayMonthYearOfDateInput{" +
                "structure='" + structure + '\'' +
                ", inputDate='" + inputDate + '\'' +
                '}';
    }
}
