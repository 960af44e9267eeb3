/*
 * Declares the data-access operations for customer billing charges. Every operation takes one raw
 * Map of keys and may throw CommonException. Reads return either a single Map or a List, and
 * writes return nothing. The write operations fall into save, update and delete groups for
 * financial, non-financial and schedule records, and each group has a numbered amount or billing
 * method beside it. The interface itself sets no order in which these must be called.
 */
package com.evlabex.wms.bocustomerbillingcharge.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BocustomerbillingchargeDao {
    /**
     * This is the only read that returns a single Map rather than a List, so a caller takes its
     * result by key instead of iterating rows.
     */
    Map baseGetSearchValueGetCountTotalRecord(Map keyMap) throws CommonException;

    List baseGetSearchValueGetPccCorp(Map keyMap) throws CommonException;

    List baseGetDetailGetcorpChannelTenant(Map keyMap) throws CommonException;

    Map baseGetDetailGetPCC(Map keyMap) throws CommonException;

    List baseGetDetailTransactionalFinancialGetTransactional(Map keyMap) throws CommonException;

    void baseUpdateValueSaveBillingFin(Map keyMap) throws CommonException;

    void baseUpdateValueSaveBillingAmount1(Map keyMap) throws CommonException;

    void baseUpdateValueUpdateBillingFin(Map keyMap) throws CommonException;

    void baseUpdateValueSaveBillingAmount2(Map keyMap) throws CommonException;

    void baseUpdateValueDeleteBillingFin(Map keyMap) throws CommonException;

    void baseUpdateValueSaveBillingNonFin(Map keyMap) throws CommonException;

    void baseUpdateValueSaveBillingAmount3(Map keyMap) throws CommonException;

    void baseUpdateValueUpdateBillingNonFin(Map keyMap) throws CommonException;

    void baseUpdateValueSaveBillingAmount4(Map keyMap) throws CommonException;

    void baseUpdateValueDeleteBillingNonFin(Map keyMap) throws CommonException;

    void baseUpdateValueSaveBillingSchedule(Map keyMap) throws CommonException;

    void baseUpdateValueSaveBilling5(Map keyMap) throws CommonException;

    void baseUpdateValueUpdateBillingSchedule(Map keyMap) throws CommonException;

    void baseUpdateValueSaveBillingAmount6(Map keyMap) throws CommonException;

    void baseUpdateValueDeleteBillingSchedule(Map keyMap) throws CommonException;

    List baseGetValueDropdownAccountNoGetCORP(Map keyMap) throws CommonException;
}
