/*
 * Declares the data-access contract for the activity log service. Every operation takes one raw
 * Map of parameters and does one of three things: it writes and returns void, it fetches one
 * record as a Map, or it fetches rows as a raw List. Because parameters and results are untyped,
 * only the implementation fixes the keys a caller must supply and the element type of each
 * returned list. A wrong or missing key is therefore not caught at compile time. Every method
 * declares the checked CommonException, so each caller must catch it or declare it in turn.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PccactivitylogfinancialserviceDao {

    /**
     * The save operations return nothing, so a caller learns of a failure only through
     * CommonException and gets nothing back from the write itself.
     */
    public void baseSaveActivityLogSaveActivityLogParent(Map jsonMap) throws CommonException;

    public void baseSaveActivityLogSaveParentChTenant(Map jsonMap) throws CommonException;

    /**
     * This is one of the few lookups that returns a single Map instead of a List. The signature
     * does not say what comes back when no row matches, so a caller must handle whatever the
     * implementation returns in that case.
     */
    public Map baseGetActivityLogByDateAndIdGetActivityLog(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogList(Map jsonMap) throws CommonException;

    /**
     * These by-date lookups share one signature and differ only by name suffix. Choosing the wrong
     * variant, or filling the map with keys meant for another variant, compiles without complaint.
     */
    public List baseGetActivityLogByDateGetActivityLogListWithAmount(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthCustomerReferenceNo(Map jsonMap) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(Map jsonMap) throws CommonException;

    public Map baseCallSaveActivityLogGetExistActivityLog(Map jsonMap) throws CommonException;

    public void baseUpdateActivityLogUpdateActivityLog(Map jsonMap) throws CommonException;

    public void baseUpdateActivityLogUpdateActivityLatest(Map jsonMap) throws CommonException;

    public void baseSaveExecutionLogSaveExecutionLog(Map jsonMap) throws CommonException;

    public List baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(Map jsonMap) throws CommonException;

    public List baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(Map jsonMap) throws CommonException;

    public List baseGetAllAccountListGetAccountList(Map jsonMap) throws CommonException;

    public List baseGetSourceAccountPickListByCorporateIdGetCORP(Map jsonMap) throws CommonException;

    public List baseGetHistroyLogByRefNoGetActivityLogByRefNo(Map jsonMap) throws CommonException;

    public List baseGetFinancialActivityLogReportGetActivityLogList(Map jsonMap) throws CommonException;

    public List baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(Map jsonMap) throws CommonException;

    public List baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(Map jsonMap) throws CommonException;

    /**
     * The get, update and save methods of this group are separate calls. Nothing here ties them
     * together or enforces an order, so any read-then-write sequence has to be kept by the caller.
     */
    public Map baseUpdateActivityLogLatestRequiresNewGetActivityLatest(Map jsonMap) throws CommonException;

    public void baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(Map jsonMap) throws CommonException;

    public void baseUpdateActivityLogLatestRequiresNewSaveActvLatest(Map jsonMap) throws CommonException;

}
