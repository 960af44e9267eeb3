/*
 * Declares the persistence calls the service layer relies on for these records: every operation
 * takes one raw Map of parameters and returns a Map, a List or nothing, with CommonException as
 * the only checked failure.
 */
package com.evlabex.wms.currencycotservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface CurrencycotserviceDao {
	/**
	 * Raw Map and List types leave key names and row shapes to the implementation and its callers.
	 */
	Map baseSearchCurrencyCOTGetCountTotalRecord(Map input) throws CommonException;
	List baseSearchCurrencyCOTGetCurrencyCutOffTime(Map input) throws CommonException;
	Map baseCurrencyCOTDetailGetDetail(Map input) throws CommonException;
	List baseCurrencyCOTDetailGeTenant(Map input) throws CommonException;
	void baseUpdateCurencyCOTUpdateCurrencyCOT(Map input) throws CommonException;
	void baseDeleteCurrencyCOTDeleteeCurrencyCOT(Map input) throws CommonException;
	void baseAddCurrencyCOTSaveCurrencyCOT(Map input) throws CommonException;
	void baseAddCurrencyCOTSaveCurrencyCOTTenant(Map input) throws CommonException;
	List baseGetTenantCodefromCurrrencyCOTIDGetTenantCode(Map input) throws CommonException;
	List baseGetCurrencyDropList2ByChannelTenantIdListGetCurrency(Map input) throws CommonException;
	List baseSearchCurrencyCOTReportGetCurrencyCutOffTime(Map input) throws CommonException;
}
