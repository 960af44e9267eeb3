/*
 * Holds a structure string, a message, an amountTypeDisplay string and a String success flag, each
 * with plain accessors that store and return the value as given.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ShowTextDroplistAmountTypeOutput
{
    private String structure;
    private String message;
    /**
     * This is a single display string, null until setAmountTypeDisplay is called. No formatting is
     * applied here.
     */
    private String amountTypeDisplay;
    private String isSuccess;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setAmountTypeDisplay(String amountTypeDisplay) {
        this.amountTypeDisplay = amountTypeDisplay;
    }

    public String getAmountTypeDisplay() {
        return amountTypeDisplay;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    @Override
    public String toString()
    {
        // Unlike the other outputs, message is printed before isSuccess because the fields are
        // declared in that order, for example message='m', amountTypeDisplay='d', isSuccess='s'.
        return "ShowTextDroplistAmountTypeOutput{" +
                "structure='" + structure + '\'' +
                ", message='" + message + '\'' +
                ", amountTypeDisplay='" + amountTypeDisplay + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                '}';
    }
}
