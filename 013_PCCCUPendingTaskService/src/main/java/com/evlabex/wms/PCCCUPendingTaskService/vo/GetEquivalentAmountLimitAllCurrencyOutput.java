/*
 * Returns equivalent limits for all currencies as a raw map, together with a textual success flag
 * and a message. The map is stored and returned by reference.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetEquivalentAmountLimitAllCurrencyOutput {

    private String isSuccess;

    private String message;

    /**
     * Raw Map with unchecked keys and values. It is null until set, so an absent result and an
     * empty map are different cases for callers.
     */
    private Map allCurrEqLimitMap;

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

    public void setAllCurrEqLimitMap(Map allCurrEqLimitMap) {
        this.allCurrEqLimitMap = allCurrEqLimitMap;
    }

    public Map getAllCurrEqLimitMap() {
        return allCurrEqLimitMap;
    }

    @Override
    public String toString() {
        return "GetEquivalentAmountLimitAllCurrencyOutput{" +
                "isSuccess='" + isSuccess +
                "', message='" + message +
                "', allCurrEqLimitMap='" + allCurrEqLimitMap +
                "'}";
    }
}
