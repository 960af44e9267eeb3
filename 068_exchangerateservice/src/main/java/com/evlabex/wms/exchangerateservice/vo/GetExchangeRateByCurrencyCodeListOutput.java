/*
 * Holds a response's success flag as text, a message and an untyped map, each stored and returned
 * by reference without copying.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetExchangeRateByCurrencyCodeListOutput {

	private String isSuccess;

	private String message;

	private Map exchangeRateMap;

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

	public void setExchangeRateMap(Map exchangeRateMap) {
		this.exchangeRateMap = exchangeRateMap;
	}

	public Map getExchangeRateMap() {
		return exchangeRateMap;
	}

	
	/**
	 * Wraps every value in single quotes, so a null map prints as exchangeRateMap='null' and a
	 * non-null map prints through its own toString.
	 */
	@Override
	public String toString() {
		return "GetExchangeRateByCurrencyCodeListOutput{" +
				"isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", exchangeRateMap='" + exchangeRateMap + '\'' +
				'}';
	}

}
