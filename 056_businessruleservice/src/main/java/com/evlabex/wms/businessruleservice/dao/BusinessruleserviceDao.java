/*
 * Declares the persistence operations behind business-rule handling. Every method takes an untyped
 * Map of parameters and returns nothing, one Map or a List, and reports failure through
 * CommonException. Names pair an operation with one of its steps, so several methods share a
 * prefix.
 */
package com.evlabex.wms.businessruleservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BusinessruleserviceDao {
    void baseSaveBusinessRuleSaveBUSINESS(
        Map inputVo) throws CommonException;

    void baseSaveBusinessRuleUpdateBusinessRule(
        Map inputVo) throws CommonException;

    void baseSaveBusinessRuleDeleteTenantBusinessRule(
        Map inputVo) throws CommonException;

    /**
     * Returns a single Map, so a caller reads named values from one result instead of iterating
     * over rows.
     */
    Map baseSaveBusinessRuleGetCurrencyChannelTenant(
        Map inputVo) throws CommonException;

    void baseSaveBusinessRuleSaveTenantBusinessRule(
        Map inputVo) throws CommonException;

    List baseBusinessRuleSearchGetBusinessRule(
        Map inputVo) throws CommonException;

    /**
     * Returns a Map rather than a List, unlike the row query declared just above it.
     */
    Map baseBusinessRuleSearchGettotalRowSearch(
        Map inputVo) throws CommonException;

    Map baseGetDetailBusinessRuleGetBusinessRule(
        Map inputVo) throws CommonException;

    List baseGetDetailBusinessRuleGetTenantBusinessRule(
        Map inputVo) throws CommonException;

    void baseDeleteBusinessRuleDeleteTENANT(
        Map inputVo) throws CommonException;

    void baseDeleteBusinessRuleDeleteBusinessRule(
        Map inputVo) throws CommonException;

    List baseGetChannelTenantIdGetCHANNEL(
        Map inputVo) throws CommonException;

    /**
     * Variant of the channel query above; the keys its parameter Map must hold are set by the
     * implementation.
     */
    List baseGetChannelTenantIdByChannelCodeAndTenantListCodeGetCHANNEL(
        Map inputVo) throws CommonException;

    Map baseGetDetailActivityBusinessRuleGetBusinessRule(
        Map inputVo) throws CommonException;

    List baseGetDetailActivityBusinessRuleGetTenantBusinessRule(
        Map inputVo) throws CommonException;

    List baseBusinessRuleSearchWithoutPaggingGetBusinessRule(
        Map inputVo) throws CommonException;

    List baseGetBusinessRuleDropListForPackageGetBusinessRuleDropListData(
        Map inputVo) throws CommonException;
}
