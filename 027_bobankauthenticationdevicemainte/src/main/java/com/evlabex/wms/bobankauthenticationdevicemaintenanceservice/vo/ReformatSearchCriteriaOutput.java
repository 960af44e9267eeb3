/*
 * Holds the result of reformatting search criteria: the output string and a status pair of
 * isSuccess and message. Unlike the other output types here, it has no structure field, so only
 * these three values travel back.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReformatSearchCriteriaOutput {
    private String outputString;

    private String isSuccess;

    private String message;

    public void setOutputString(String output) {
        outputString = output;
    } // setOutputString(String)

    public String getOutputString() {
        return outputString;
    } // getOutputString()

    public void setIsSuccess(String output) {
        isSuccess = output;
    } // setIsSuccess(String)

    public String getIsSuccess() {
        return isSuccess;
    } // getIsSuccess()

    public void setMessage(String output) {
        message = output;
    } // setMessage(String)

    public String getMessage() {
        return message;
    } // getMessage()

    @Override
    public String toString() {
        // Prints every field in single quotes, with null ones shown as 'null', matching the layout
        // of the other value types here.
        return "ReformatSearchCriteriaOutput{" +
                "outputString='" + outputString + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
} // class ReformatSearchCriteriaOutput
