/*
 * Holds the result of a holiday check as a mutable bean: a structure string, a String success
 * marker, a message, and three Boolean results. One result is overall, and one each covers
 * currency and product. Its fields match CheckIrregularEventOutput one for one.
 */
package com.evlabex.wms.calendarengineservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckHolidayOutput {
    private String structure;
    /**
     * isSuccess is a String, not a Boolean, so callers compare its text rather than testing it as
     * a flag.
     */
    private String isSuccess;
    private String message;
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

    /**
     * Under JavaBeans naming, getIsHoliday and setIsHoliday give a property called isHoliday, the
     * same as the field name.
     */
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
        return "CheckHolidayOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess +
                '\'' + ", message='" + message + '\'' + ", isHoliday='" + isHoliday + '\'' + ", isHolidayCurrency='"
                + isHolidayCurrency + '\'' + ", isHolidayProduct='" + isHolidayProduct + '\'' + '}';
    }
}
