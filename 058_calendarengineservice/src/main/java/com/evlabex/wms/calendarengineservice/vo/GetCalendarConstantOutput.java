/*
 * Returns a set of calendar constants together with structure and the String isSuccess and message
 * fields. There is one constant each for regular event, iregular event, product holiday, currency
 * holiday and holiday. All five are Strings, and the class does not relate them to one another.
 * Four of them reappear under the same names in CheckIrregularEventInput; regularEventConstant is
 * the only one without a counterpart there.
 */
package com.evlabex.wms.calendarengineservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCalendarConstantOutput {
    private String structure;
    /**
     * Every field is a String, so the constants have no type of their own here, and any format is
     * set outside this class.
     */
    private String regularEventConstant;
    private String iregularEventConstant;
    private String productHolidayConstant;
    private String currencyHolidayConstant;
    private String holidayConstant;
    /**
     * isSuccess and message follow the same pattern as the check outputs: a String marker rather
     * than a Boolean.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setRegularEventConstant(String regularEventConstant) {
        this.regularEventConstant = regularEventConstant;
    }

    public String getRegularEventConstant() {
        return regularEventConstant;
    }

    public void setIregularEventConstant(String iregularEventConstant) {
        this.iregularEventConstant = iregularEventConstant;
    }

    public String getIregularEventConstant() {
        return iregularEventConstant;
    }

    public void setProductHolidayConstant(String productHolidayConstant) {
        this.productHolidayConstant = productHolidayConstant;
    }

    public String getProductHolidayConstant() {
        return productHolidayConstant;
    }

    public void setCurrencyHolidayConstant(String currencyHolidayConstant) {
        this.currencyHolidayConstant = currencyHolidayConstant;
    }

    public String getCurrencyHolidayConstant() {
        return currencyHolidayConstant;
    }

    public void setHolidayConstant(String holidayConstant) {
        this.holidayConstant = holidayConstant;
    }

    public String getHolidayConstant() {
        return holidayConstant;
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

    @Override
    public String toString() {
        // Prints all eight fields in declaration order, each one quoted, with null fields shown as
        // 'null'.
        return "GetCalendarConstantOutput{" + "structure='" + structure + '\'' + ", regularEventConstant='"
                + regularEventConstant + '\'' + ", iregularEventConstant='" + iregularEventConstant + '\''
                + ", productHolidayConstant='" + productHolidayConstant + '\'' + ", currencyHolidayConstant='"
                + currencyHolidayConstant + '\'' + ", holidayConstant='" + holidayConstant + '\'' + ", isSuccess='"
                + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
