/*
 * Holds the result of getMaxRangeDate: an Integer in valueMaxDate, plus structure and the
 * isSuccess and message strings.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMaxRangeDateOutput {

    private String structure;
    /**
     * valueMaxDate is an Integer, while the dates in CekDateRangeInput and
     * ConvertStringtoDateFormatOutput are Longs, so passing it into those fields needs a widening
     * conversion.
     */
    private Integer valueMaxDate;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setValueMaxDate(Integer valueMaxDate) {
        this.valueMaxDate = valueMaxDate;
    }

    public Integer getValueMaxDate() {
        return valueMaxDate;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        // With valueMaxDate 30 and isSuccess never set, the text contains valueMaxDate='30' and
        // isSuccess='null'.
        return "GetMaxRangeDateOutput{" + "structure='" + structure + '\'' + ", valueMaxDate='" + valueMaxDate + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
