/*
 * Holds the response of a bank forex limit usage search: an isSuccess and message status pair plus
 * the list of usage results. No field is tagged @Mandatory. With only the default constructor,
 * every field stays null until its setter runs.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class BankForexLimitUsageSearchOutput {

    private String structure;
    /**
     * This is a String, not a boolean, so readers compare text. The class sets no value of its
     * own.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List of results; the setter keeps the caller's reference rather than a copy.
     */
    private List outputBankForexLimitUsage;
    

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

    public void setOutputBankForexLimitUsage(List outputBankForexLimitUsage) {
        this.outputBankForexLimitUsage = outputBankForexLimitUsage;
    }

    public List getOutputBankForexLimitUsage() {
        return outputBankForexLimitUsage;
    }



    @Override
    public String toString() {
        return "BankForexLimitUsageSearchOutput{" + "structure='" + structure + "', " +
               "isSuccess='" + isSuccess + "', " +
               "message='" + message + "', " +
               "outputBankForexLimitUsage='" + outputBankForexLimitUsage + "'"+"}";
    }

}
