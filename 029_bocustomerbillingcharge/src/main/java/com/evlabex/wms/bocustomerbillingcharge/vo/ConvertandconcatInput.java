/*
 * Request bean carrying a structure string and three date parts held as text. It has a no-argument
 * constructor and plain accessors, and it does no parsing itself.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * date, month and years are the parts of a charge date as text; the parts present decide the
 * pattern they are parsed with.
 */
@VO
public class ConvertandconcatInput {
    /**
     * Only structure is tagged Mandatory in the BASE group; date, month and years are untagged and
     * may stay null.
     */
    @Mandatory("BASE")
    private String structure;
    private String date;
    private String month;
    private String years;
    /**
     * Explicit empty constructor, so the bean can be built first and filled through setters.
     */
    public ConvertandconcatInput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setDate(final String date) {
        this.date = date;
    }
    public String getDate() {
        return date;
    }
    public void setMonth(final String month) {
        this.month = month;
    }
    public String getMonth() {
        return month;
    }
    public void setYears(final String years) {
        this.years = years;
    }
    public String getYears() {
        return years;
    }
    public String toString() {
        // It has no @Override but still overrides Object.toString. Each part prints in quotes, so
        // a missing month shows as month='null'.
        return "ConvertandconcatInput{structure='" + this.structure + "\'" + ", date='" + this.date + 
            "\'" + ", month='" + this.month + "\'" + ", years='" + 
            this.years + "\'" + '}';
    }
}
