/*
 * Holds what checkDateandMonthBusinessCalendar returns: the structure, a Boolean setError flag,
 * and the usual string isSuccess and message pair. All of them start null.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckDateandMonthBusinessCalendarOutput {
    private String structure;
    /**
     * This is a boxed Boolean, so it stays null until set. Unboxing it into a primitive boolean
     * while it is null throws NullPointerException. The accessor names setSetError and getSetError
     * come from applying the bean prefixes to a property that is itself called setError.
     */
    private Boolean setError;
    private String isSuccess;
    private String message;
    public CheckDateandMonthBusinessCalendarOutput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setSetError(final Boolean setError) {
        this.setError = setError;
    }
    public Boolean getSetError() {
        return setError;
    }
    public void setIsSuccess(final String isSuccess) {
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setMessage(final String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
    /**
     * Prints setError as true, false or null, in quotes like the string fields.
     */
    public String toString() {
        return "CheckDateandMonthBusinessCalendarOutput{structure='" + this.structure + "\'" + ", setError='" + this.setError + 
            "\'" + ", isSuccess='" + this.isSuccess + "\'" + ", message='" + 
            this.message + "\'" + '}';
    }
}
