/*
 * Declares the data-access operations for bank forex limit usage rows. It has three lookups that
 * return lists of row maps, a cover-usage read that returns one map, and two updates: a reset to
 * zero and a set. Each call takes a parameter map and can throw CommonException.
 */
package com.evlabex.wms.bankforexlimitusageservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BankforexlimitusageserviceDao {

    public List baseBankForexLimitUsageSearchGetBankForexLimitUsage(Map input) throws CommonException;

    public void baseResetUsageResetBankForexLimitUsage(Map input) throws CommonException;

    public Map baseCoverUsageGetCoverUsage(Map input) throws CommonException;

    public void baseCoverUsageSetCoverUsage(Map input) throws CommonException;

    public List baseGetCoverEditEntryDataGetBankForexLimitUsage(Map input) throws CommonException;

    public List baseGetResetDataGetBankForexLimitUsage(Map input) throws CommonException;

}
