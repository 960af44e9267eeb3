/*
 * Holds the result of the amount-equivalent calculation for mismatched currencies: a success flag
 * stored as a String, a message, and the equivalent as a raw Map rather than a single number.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput {
    private String isSuccess;
    private String message;
    /**
     * Raw Map, so its keys and value types are not fixed here; readers must cast, and the getter
     * returns the stored map itself.
     */
    private Map equivalent;

    public CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput(){}

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }

    public void setEquivalent(Map equivalent){
        this.equivalent = equivalent;
    }
    public Map getEquivalent(){
        return this.equivalent;
    }

    @Override
    public String toString() {
        return "CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput{"
             + "isSuccess='" + this.isSuccess + '\''
             + ", message='" + this.message + '\''
             + ", equivalent='" + this.equivalent + '\''
             + '}';
    }
}// End of class CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput
