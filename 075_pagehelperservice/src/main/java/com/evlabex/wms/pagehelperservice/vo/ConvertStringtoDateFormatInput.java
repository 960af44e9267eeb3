/*
 * Carries the request for convertStringtoDateFormat: a date written as text in inputStringDate and
 * a format string, plus structure, all three marked @Mandatory("BASE").
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertStringtoDateFormatInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * format and inputStringDate are separate Strings, and this class does not check that one fits
     * the other.
     */
    @Mandatory("BASE")
    private String format;
    @Mandatory("BASE")
    private String inputStringDate;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    public void setInputStringDate(String inputStringDate) {
        this.inputStringDate = inputStringDate;
    }

    public String getInputStringDate() {
        return inputStringDate;
    }

    public String toString() {
        return "ConvertStringtoDateFormatInput{" + "structure='" + structure + '\'' + ", format='" + format + '\'' + ", inputStringDate='" + inputStringDate + '\'' + '}';
    }

}
