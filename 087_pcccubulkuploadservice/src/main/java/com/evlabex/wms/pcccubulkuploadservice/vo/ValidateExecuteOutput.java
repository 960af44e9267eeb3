/*
 * Holds a validation result: a success flag and a message as text, a local currency code, a raw
 * Map of exchange rates and a usage count. No field is marked mandatory and the setters do no
 * checks, so any of them may be null when read.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateExecuteOutput {

	private String structure;
    private String isSuccess;
    private String message;
    private String localCurrency;
    /**
     * exchangeRateMap is a raw Map, so its keys and values are not type-checked. The setter keeps
     * the caller's reference, so later changes to that map show through the getter.
     */
    private Map exchangeRateMap;
    /**
     * trxUsage is a boxed Integer. Unboxing it while it is null throws a NullPointerException.
     */
    private Integer trxUsage;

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

	public void setLocalCurrency(String localCurrency) {
		this.localCurrency = localCurrency;
	}

	public String getLocalCurrency() {
		return localCurrency;
	}

	public void setExchangeRateMap(Map exchangeRateMap) {
		this.exchangeRateMap = exchangeRateMap;
	}

	public Map getExchangeRateMap() {
		return exchangeRateMap;
	}

	public void setTrxUsage(Integer trxUsage) {
		this.trxUsage = trxUsage;
	}

	public Integer getTrxUsage() {
		return trxUsage;
	}

    @Override
    public String toString() {
        return "ValidateExecuteOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", localCurrency='" + localCurrency + '\'' +
                ", exchangeRateMap='" + exchangeRateMap + '\'' +
                ", trxUsage='" + trxUsage + '\'' +
                '}';
    }
}
