/*
 * Declares eleven data-access operations for the account setup service. Each takes an untyped Map
 * of parameters and signals failure through CommonException. Most return a raw List of rows; one
 * returns a single Map and one returns nothing.
 */
package com.evlabex.wms.pcccaaccountsetupservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PcccaaccountsetupserviceDao {
    public List baseSearchAccountSetupGetCorpAccount(Map input) throws CommonException;
    public List baseSearchAccountSetupGetAllCorpAccountTotalRecord(Map input) throws CommonException;
    /**
     * Unlike its neighbours, this returns one Map rather than a List, so callers receive a single
     * record instead of rows to iterate.
     */
    public Map baseExecuteWFAccountSetupGetCorpAccount(Map input) throws CommonException;
    public void baseExecuteWFAccountSetupUpdateCorpAccount(Map input) throws CommonException;
    public List baseGetCorporateAccountByCorpAccountIdGetCorpAccountByCorpAccountId(Map input) throws CommonException;
    public List baseConstructSearchReportGetCorpAccount(Map input) throws CommonException;
    public List baseGetCorpAccountDropListByTenantCodeListGetCorporateAccountDropList(Map input) throws CommonException;
    public List baseGetAccountListAccountGroupGetCorpAccount(Map input) throws CommonException;
    public List baseGetAccountListAccountGroupGetAllCorpAccountTotalRecord(Map input) throws CommonException;
    public List baseCreateSearchReportGetCorpAccount(Map input) throws CommonException;
    public List baseGetAllAccountToGetOriginalValueGetCorpAccount(Map input) throws CommonException;
}
