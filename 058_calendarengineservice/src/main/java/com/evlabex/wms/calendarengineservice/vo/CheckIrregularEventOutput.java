/*
 * Holds the result of an irregular-event check: structure, a String success marker, a message and
 * three Boolean holiday results. Its field names, types and accessor names match
 * CheckHolidayOutput exactly. The two classes share no supertype, so code that handles both must
 * treat them separately or copy values field by field.
 */
package com.evlabex.wms.calendarengineservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckIrregularEventOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This class does not derive the overall flag from the currency and product flags, so each of
     * the three is whatever the producer sets.
     */
    private Boolean isHoliday;
    private Boolean isHolidayCurrency;
    private Boolean isHolidayProduct;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setIsHoliday(Boolean isHoliday) {
        this.isHoliday = isHoliday;
    }

    public Boolean getIsHoliday() {
        return isHoliday;
    }

    public void setIsHolidayCurrency(Boolean isHolidayCurrency) {
        this.isHolidayCurrency = isHolidayCurrency;
    }

    public Boolean getIsHolidayCurrency() {
        return isHolidayCurrency;
    }

    public void setIsHolidayProduct(Boolean isHolidayProduct) {
        this.isHolidayProduct = isHolidayProduct;
    }

    public Boolean getIsHolidayProduct() {
        return isHolidayProduct;
    }

    @Override
    public String toString() {
        // The class name comes first in the printed text, which tells this output apart from
        // CheckHolidayOutput, whose fields print the same way.
        return "CheckIrregularEventOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess +
                '\'' + ", message='" + message + '\'' + ", isHoliday='" + isHoliday + '\'' + ", isHolidayCurrency='"
                + isHolidayCurrency + '\'' + ", isHolidayProduct='" + isHolidayProduct + '\'' + '}';
    }
}
