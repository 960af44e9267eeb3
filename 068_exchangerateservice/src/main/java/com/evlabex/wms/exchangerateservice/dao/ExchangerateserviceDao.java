/*
 * Declares the data-access operations the exchange-rate service relies on. Reads return raw Lists,
 * one returns a single Map, and writes return nothing. Every operation takes one raw parameter Map
 * and may throw CommonException, so that exception is the only way a caller learns of failure.
 */
package com.evlabex.wms.exchangerateservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface ExchangerateserviceDao {

    List baseSearchExchangeRateGetExchangeRateDetail(Map params) throws CommonException;

    List baseUpdateExchangeRateGetCurrencyChannelTenantIdList(Map params) throws CommonException;

    /**
     * Returns void, so a caller cannot see how many rows changed; only a thrown CommonException
     * signals that the write failed.
     */
    void baseUpdateExchangeRateUpdateExchangeRate(Map params) throws CommonException;

    void baseUpdateExchangeRateSaveExchangeRate(Map params) throws CommonException;

    List baseGetEditDetailGetExchangeRateEditData(Map params) throws CommonException;

    List baseGetOldValuePendingTaskGetExchangeRateEditData(Map params) throws CommonException;

    List baseGetExchangeRateByCurrencyCodeListGetExchangeRateList(Map params) throws CommonException;

    List baseSearchExchangeRateByCurrencyGetData(Map params) throws CommonException;

    /**
     * Returns one Map instead of a List, unlike the data query above that shares its name prefix.
     */
    Map baseSearchExchangeRateByCurrencyGetDataTotalRecord(Map params) throws CommonException;

    List baseGetAllExchangeRateGetExchangeRateList(Map params) throws CommonException;

    List baseDownloadForexRateListingGetData(Map params) throws CommonException;

    List baseSaveOrUpdateExchangeRateDataFromHostGetExchangeRateData(Map params) throws CommonException;

    void baseSaveOrUpdateExchangeRateDataFromHostDeleteExchageRate(Map params) throws CommonException;

    void baseSaveOrUpdateExchangeRateDataFromHostSaveExchangeRate(Map params) throws CommonException;
}
