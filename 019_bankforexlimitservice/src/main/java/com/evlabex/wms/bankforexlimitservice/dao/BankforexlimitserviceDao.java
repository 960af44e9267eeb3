/*
 * Declares the data-access contract, where every operation takes its parameters as one untyped
 * Map. Each returns a raw List, a single Map or nothing, and failures surface as the checked
 * CommonException.
 */
package com.evlabex.wms.bankforexlimitservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BankforexlimitserviceDao
{
    public List baseCreateBankForexLimitMapByTenantGetBankForexLimitList( Map input ) throws CommonException;
    public List baseExecuteWFGetListCurrencyFromBnkForex( Map input ) throws CommonException;
    /**
     * This returns nothing, so a caller learns that the update failed only through
     * CommonException.
     */
    public void baseExecuteWFUpdateBankForexLimit( Map input ) throws CommonException;
    public Map baseExecuteWFGetCurrencyChanTntId( Map input ) throws CommonException;
    public void baseExecuteWFSaveBankForexLimit( Map input ) throws CommonException;
    public List baseGetOldValuePendingTaskGetBankForexIfCurrencyNotNull( Map input ) throws CommonException;
    public List baseGetCoverEditEntryDataGetBankForexLimitUsage( Map input ) throws CommonException;
    public List baseSearchForexLimitReportCSVGetBankForexLimit( Map input ) throws CommonException;
    public List baseQueryGetBankForexLimitByChanneAndCurrencyGetBankForexLimit( Map input ) throws CommonException;
}
