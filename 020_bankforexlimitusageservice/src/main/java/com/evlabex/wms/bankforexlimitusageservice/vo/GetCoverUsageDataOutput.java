/*
 * Returns cover usage data as a raw list, returnBankForexLimitUsageCover, along with structure,
 * isSuccess and message strings. Setters keep the passed references without copying. The class has
 * no validation and no defaults, so an unset list reads null rather than empty.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCoverUsageDataOutput {
    
    private String structure;

    private String isSuccess;

    private String message;
    
    /**
     * This stays null until setReturnBankForexLimitUsageCover runs, and iterating a null value
     * throws NullPointerException.
     */
    private List returnBankForexLimitUsageCover;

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


    public void setReturnBankForexLimitUsageCover(List returnBankForexLimitUsageCover) {
        this.returnBankForexLimitUsageCover = returnBankForexLimitUsageCover;
    }

    public List getReturnBankForexLimitUsageCover() {
        return returnBankForexLimitUsageCover;
    }



    @Override
    public String toString() {
        return "GetCoverUsageDataOutput{" + "structure='" + structure + "', " +
               "isSuccess='" + isSuccess + "', " +
               "message='" + message + "', " +
               "returnBankForexLimitUsageCover='" + returnBankForexLimitUsageCover + "'"+"}";
    }

}
